// Stand-in for the core library's SCV0201P1BO: deleting concluded item requests (Cb02 with their items).
package sam.business.scv;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.scv.Cb02;

public class SCV0201P1BO extends ProcessoMultitec {

	/** Deletes each request of the ids with its items; a request not concluded (cb02status 2) is refused. */
	public void excluirSolicitacoesConcluidas(List<Long> ids) {
		if (ids == null || ids.isEmpty()) throw new ValidacaoException("Nenhuma solicitação foi selecionada para exclusão.");
		ConsultaSQL sql = new ConsultaSQL();
		for (Long id : ids) {
			Cb02 cb02 = sql.unicoDe(Cb02.class, "WHERE cb02id = :id", "id", id);
			if (cb02 == null) continue;
			if (cb02.getCb02status() == null || cb02.getCb02status().intValue() != 2)
				throw new ValidacaoException("A solicitação " + cb02.getCb02num() + " não está concluída.");
			sql.executar("DELETE FROM Cb021 WHERE cb02 = :id", "id", id);
			sql.delete(cb02);
		}
	}
}
