// Stand-in for the core library's SCE0607BO: marks items to have their postings recalculated from a date (ab50atulctos, ab50dtlivre).
package sam.business.sce;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCE0607BO extends ProcessoMultitec {

	/** Items already marked (ab50atulctos = 1) get the date from which their postings are recalculated, and are unmarked. */
	public void atualizarLancamentosItensNecessarios(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		new ConsultaSQL().executar("UPDATE Ab50 SET ab50atulctos = 0, ab50dtlivre = :d WHERE ab50atulctos = 1", "d", data);
	}

	/** The items of the filter that have postings from the date on are recalculated from it. */
	public void atualizarLancamentosByFiltroItens(Integer[] mps, ParametrosWhere itens, Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		ListResultSet rs = SCEFiltro.lancamentos().mps(mps).where(itens).periodo("bc02data", data, null).consultar(null);
		java.util.Set<Object> codigos = new java.util.HashSet<>();
		for (int i = 0; i < rs.size(); i++) codigos.add(rs.getObject(i, "ab50codigo"));
		if (!codigos.isEmpty()) new ConsultaSQL().executar("UPDATE Ab50 SET ab50atulctos = 0, ab50dtlivre = :d WHERE ab50codigo IN (:c)", "d", data, "c", new java.util.ArrayList<>(codigos));
	}
}
