// Stand-in for the core library's running of a cost formula (SPC0501, SPC6001): the Groovy formulas of a formula type (Ab04/Ab041, CGS0104) run as one script.
package sam.business.spc;

import java.util.List;
import java.util.Map;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import groovy.lang.Script;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;

class FormulaSPC {

	private final Integer numero;
	private final Script script;

	/** The formula of the number typed on the screen; none when the field is empty or 0. */
	static FormulaSPC de(Integer numero) {
		return numero == null || numero.intValue() == 0 ? null : new FormulaSPC(numero);
	}

	/**
	 * The formula numbered on the screen is the formula type of that code (ab04tipo): its global text followed by its
	 * formulas (Ab041, by name) compile into one Groovy script; a number without a type, or a type without text, is refused.
	 */
	FormulaSPC(Integer numero) {
		this.numero = numero;
		ConsultaSQL sql = new ConsultaSQL();
		Ab04 ab04 = sql.unicoDe(Ab04.class, "WHERE ab04tipo = :tipo ORDER BY ab04id", "tipo", numero);
		if (ab04 == null) throw new ValidacaoException("Fórmula " + numero + " não encontrada.");
		StringBuilder fonte = new StringBuilder();
		if (ab04.getAb04textodesenv() != null) fonte.append(ab04.getAb04textodesenv()).append('\n');
		List<Ab041> formulas = sql.listar(Ab041.class, "WHERE ab041tipo = :ab04 ORDER BY ab041nome", "ab04", ab04.getAb04id());
		for (Ab041 f : formulas) if (f.getAb041textodesenv() != null) fonte.append(f.getAb041textodesenv()).append('\n');
		if (fonte.toString().trim().isEmpty()) throw new ValidacaoException("Fórmula " + numero + " sem texto.");
		try {
			script = new GroovyShell().parse(fonte.toString());
		} catch (RuntimeException e) {
			throw new ValidacaoException("Erro ao compilar a fórmula " + numero + ": " + e.getMessage());
		}
	}

	/** Runs the script with the variables given; its result (the last expression or the value returned) as a number, or null. */
	Decimal executa(Map<String, Object> variaveis) {
		Binding binding = new Binding();
		for (Map.Entry<String, Object> v : variaveis.entrySet()) binding.setVariable(v.getKey(), v.getValue());
		Object r;
		try {
			script.setBinding(binding);
			r = script.run();
		} catch (RuntimeException e) {
			throw new ValidacaoException("Erro ao executar a fórmula " + numero + ": " + e.getMessage());
		}
		if (r == null) return null;
		if (r instanceof Decimal) return (Decimal) r;
		if (!(r instanceof Number)) throw new ValidacaoException("A fórmula " + numero + " não retornou um número: " + r);
		return new Decimal((Number) r);
	}
}
