// Stand-in for the core library's CGS5004P1BO: adds events to the composition (Ab932) of other events.
package sam.business.cgs;

import java.util.List;
import java.util.Set;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab932;

public class CGS5004P1BO extends ProcessoMultitec {

	/**
	 * Each destination event gets every event of the list (itself excepted) as a component
	 * (Ab932) with the composition given (0 adds, 1 subtracts); a component already there takes
	 * the new composition.
	 */
	public void gravarComposicaoEve(Set<Ab93> destinos, List<Ab93> eventos, int composicao) throws Exception {
		if (destinos == null || destinos.isEmpty()) throw new ValidacaoException("Necessário informar os eventos de destino.");
		if (eventos == null || eventos.isEmpty()) throw new ValidacaoException("Nenhum evento encontrado para compor.");
		ConsultaSQL sql = new ConsultaSQL();
		String dono = ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Ab93.class, Ab932.class), Ab932.class, "Ab93");
		for (Ab93 destino : destinos) {
			if (destino == null) continue;
			for (Ab93 e : eventos) {
				verificaCancelamento();
				if (e.getAb93id().equals(destino.getAb93id())) continue;
				Ab932 ab932 = sql.unicoDe(Ab932.class, "WHERE " + dono + " = :d AND ab932evecomp = :e", "d", destino.getAb93id(), "e", e.getAb93id());
				if (ab932 == null) {
					ab932 = new Ab932();
					ab932.setAb93ByAb932evecomp(e);
					ab932.setAb932cv(composicao);
					sql.saveOrUpdate(ab932);
					if (ConsultaSQL.colunaDonoImplicita(Ab93.class, Ab932.class)) sql.ligaAoDono(ab932, dono, destino.getAb93id());
				} else {
					ab932.setAb932cv(composicao);
					sql.saveOrUpdate(ab932);
				}
			}
		}
	}
}
