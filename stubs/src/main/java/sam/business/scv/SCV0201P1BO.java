// Stand-in for the core library's SCV0201P1BO: deleting concluded item requests (Cb02 with their items).
package sam.business.scv;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.scv.Cb02;

public class SCV0201P1BO extends ProcessoMultitec {

	/**
	 * Deletes each request of the ids with its items; a request not concluded (cb02status 2) is refused. The links to its items go
	 * with them: the order items (Ea011.cb021, SCV0203) and production components (Ba1112.cb021, SPP0401) no longer point to them, and
	 * an order left with no item in a request is no longer marked as having one (ea01si 0).
	 */
	public void excluirSolicitacoesConcluidas(List<Long> ids) {
		if (ids == null || ids.isEmpty()) throw new ValidacaoException("Nenhuma solicitação foi selecionada para exclusão.");
		ConsultaSQL sql = new ConsultaSQL();
		for (Long id : ids) {
			Cb02 cb02 = sql.unicoDe(Cb02.class, "WHERE cb02id = :id", "id", id);
			if (cb02 == null) continue;
			if (cb02.getCb02status() == null || cb02.getCb02status().intValue() != 2)
				throw new ValidacaoException("A solicitação " + cb02.getCb02num() + " não está concluída.");
			String itens = "SELECT cb021id FROM Cb021 WHERE cb02 = :id";
			sql.executar("UPDATE Ea01 SET ea01si = 0 WHERE ea01id IN (SELECT ea011doc FROM Ea011 WHERE cb021 IN (" + itens + ")) AND NOT EXISTS (SELECT 1 FROM Ea011 o "
					+ "INNER JOIN Cb021 c ON c.cb021id = o.cb021 WHERE o.ea011doc = ea01id AND c.cb02 <> :id)", "id", id);
			sql.executar("UPDATE Ea011 SET cb021 = NULL WHERE cb021 IN (" + itens + ")", "id", id);
			sql.executar("UPDATE Ba1112 SET cb021 = NULL WHERE cb021 IN (" + itens + ")", "id", id);
			sql.executar("DELETE FROM Cb021 WHERE cb02 = :id", "id", id);
			sql.delete(cb02);
		}
	}
}
