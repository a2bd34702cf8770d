// Stand-in for the core library's BO of SCC0303 (generate the representatives' standard commission entries).
package sam.business.scc;

import java.util.Date;

import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc09;

public class SCC0303BO extends SCCBO {

	/**
	 * One entry (Dc03, origin 2 = standard entries) on data for each row of the map (columns rep, historico,
	 * valor, dc09): the standard entry gives the statement sign and the value field; each entry gets the
	 * representative's next number of that date.
	 */
	public void gerarLancamentos(Date data, MultiKeyMap map) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data dos lançamentos.");
		if (map == null || map.isEmpty()) throw new ValidacaoException("Nenhum lançamento para gerar.");
		sql.beginTransaction();
		try {
			for (Object chave : map.keySet()) {
				verificaCancelamento();
				Ab80 rep = (Ab80) map.getValueAt(chave, "rep");
				Dc09 dc09 = (Dc09) map.getValueAt(chave, "dc09");
				setMensagem("Gerando lançamento do representante " + rep.getAb80codigo());
				gravaLancamento(rep, data, map.getValorString(chave, "historico"), dc09 == null ? null : dc09.getDc09sdi(), dc09 == null ? null : dc09.getDc09campo(),
						map.getValorDecimal(chave, "valor"), 2);
			}
			sql.commit();
		} catch (Exception ex) {
			sql.rollback();
			throw ex;
		}
	}
}
