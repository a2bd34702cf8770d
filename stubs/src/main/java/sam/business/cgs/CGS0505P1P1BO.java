// Stand-in for the core library's CGS0505P1P1BO: copies the options (Ab4511) of a bank file parameter to another.
package sam.business.cgs;

import java.util.List;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab451;
import sam.vo.cgs.Ab4511;

public class CGS0505P1P1BO extends ProcessoMultitec {

	/**
	 * The options of origem are added to destino, in the database and in destino's own list (which the
	 * dialog shows and the bank's save keeps); with excluir the destination's options are deleted first.
	 */
	public void copiarOpcoesParametrosRemessa(Ab451 origem, Ab451 destino, boolean excluir) throws Exception {
		if (origem == null || destino == null) throw new ValidacaoException("Necessário selecionar o parâmetro de origem.");
		ConsultaSQL sql = new ConsultaSQL();
		if (excluir) {
			sql.executar("DELETE FROM Ab4511 WHERE ab451 = :d", "d", destino.getAb451id());
			destino.getAb4511s().clear();
		}
		for (Ab4511 o : sql.listar(Ab4511.class, "WHERE ab451 = :o ORDER BY ab4511id", "o", origem.getAb451id())) {
			Ab4511 n = new Ab4511();
			n.setAb451(destino);
			n.setAb4511cdc(o.getAb4511cdc());
			n.setAb4511codigo(o.getAb4511codigo());
			n.setAb4511descr(o.getAb4511descr());
			n.setAb4511tipo(o.getAb4511tipo());
			sql.saveOrUpdate(n);
			destino.addToAb4511s(n);
		}
	}
}
