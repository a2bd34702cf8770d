// Stand-in for the core library's BO of SCC0302 (generate commission entries for a range of representatives).
package sam.business.scc;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

public class SCC0302BO extends SCCBO {

	/**
	 * One entry (Dc03, origin 1 = generator) per representative in the range and per date of valoresPorData,
	 * with the history, statement sign (sdi) and value field given; each gets the representative's next
	 * number of that date.
	 */
	public void gerarLancamentos(ParametrosWhere whereAb80, String historico, Integer sdi, Integer campo, Map<Date, Decimal> valoresPorData) throws Exception {
		if (valoresPorData == null || valoresPorData.isEmpty()) throw new ValidacaoException("Nenhuma data informada para gerar os lançamentos.");
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		String reps = representantes(whereAb80, w);
		List<Ab80> representantes = sql.listar(Ab80.class, "WHERE ab80id" + reps + " ORDER BY ab80codigo", pares(w));
		if (representantes.isEmpty()) throw new ValidacaoException("Nenhum representante encontrado para gerar os lançamentos.");
		Map<Date, Decimal> ordenado = new TreeMap<>(valoresPorData);
		sql.beginTransaction();
		try {
			for (Ab80 rep : representantes) {
				verificaCancelamento();
				setMensagem("Gerando lançamentos do representante " + rep.getAb80codigo());
				for (Map.Entry<Date, Decimal> e : ordenado.entrySet()) {
					gravaLancamento(rep, e.getKey(), historico, sdi, campo, e.getValue(), 1);
				}
			}
			sql.commit();
		} catch (Exception ex) {
			sql.rollback();
			throw ex;
		}
	}
}
