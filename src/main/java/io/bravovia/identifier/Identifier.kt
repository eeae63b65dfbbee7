package io.bravovia.identifier

class Identifier(val id: String)
