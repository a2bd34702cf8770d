// Stand-in helper of the core library's CAS business objects: copies and deletes records with their child records (by the persistence mapping).
package sam.business.cas;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.MapeamentoVO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;

class CopiaRegistros {

	private final ConsultaSQL sql = new ConsultaSQL();
	private final ProcessoMultitec processo;

	CopiaRegistros(ProcessoMultitec processo) {
		this.processo = processo;
	}

	ConsultaSQL getSql() {
		return sql;
	}

	/** The records of a class whose column holds the id. */
	<T extends EntidadeMultitec> List<T> lista(Class<T> classe, String coluna, Long id) {
		String t = classe.getSimpleName().toLowerCase();
		return sql.listar(classe, "WHERE " + t + "." + coluna + " = :id ORDER BY " + t + "." + t + "id", "id", id);
	}

	/** Replaces the records of the destination (column = destination's id) by copies of the origin's, children included. */
	<T extends EntidadeMultitec> void substitui(Class<T> classe, String coluna, Long origem, EntidadeMultitec destino) throws ThreadCanceladaException {
		for (T r : lista(classe, coluna, destino.getValorId())) {
			exclui(r);
		}
		for (T r : lista(classe, coluna, origem)) {
			processo.verificaCancelamento();
			copia(r, coluna, destino);
		}
	}

	/** Deletes a record after its child records. */
	void exclui(EntidadeMultitec registro) {
		MapeamentoVO m = MapeamentoVO.de(registro.getClass());
		for (MapeamentoVO.Colecao c : m.colecoes) {
			if (c.getElemento() == null || c.getReferenciaAoDono() == null) continue;
			for (EntidadeMultitec filho : lista(c.getElemento(), c.getReferenciaAoDono().nome, registro.getValorId())) {
				exclui(filho);
			}
		}
		sql.delete(registro);
	}

	/** A new record equal to the original, its column pointing to the new owner; its child records are copied too. */
	EntidadeMultitec copia(EntidadeMultitec original, String coluna, EntidadeMultitec novoDono) {
		MapeamentoVO m = MapeamentoVO.de(original.getClass());
		EntidadeMultitec copia;
		try {
			copia = original.getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (MapeamentoVO.Coluna c : m.colunas) {
			if (c == m.id || c == m.versao) continue;
			c.set(copia, c.nome.equals(coluna) ? novoDono : c.get(original));
		}
		copia.setValorId(null);
		sql.saveOrUpdate(copia);
		for (MapeamentoVO.Colecao c : m.colecoes) {
			if (c.getElemento() == null || c.getReferenciaAoDono() == null) continue;
			for (EntidadeMultitec filho : lista(c.getElemento(), c.getReferenciaAoDono().nome, original.getValorId())) {
				copia(filho, c.getReferenciaAoDono().nome, copia);
			}
		}
		return copia;
	}
}
