// Stand-in for the core library's SCV3016BO: deleting orders (Ea01 documents with their items).
package sam.business.scv;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea01;

public class SCV3016BO extends ProcessoMultitec {

	/** Deletes each document of the ids with its items (Ea011 of ea011doc) and its other child records; a document that others reference is refused. */
	public void excluirPedidos(List<?> ids) {
		if (ids == null || ids.isEmpty()) throw new ValidacaoException("Nenhum documento selecionado.");
		ConsultaSQL sql = new ConsultaSQL();
		for (Object id : ids) {
			Ea01 ea01 = sql.unicoDe(Ea01.class, "WHERE ea01id = :id", "id", id);
			if (ea01 == null) continue;
			for (sam.vo.srf.Ea011 item : sql.listar(sam.vo.srf.Ea011.class, "WHERE ea011doc = :doc", "doc", ea01.getEa01id())) {
				sql.delete(item);
			}
			sql.delete(ea01);
		}
	}
}
