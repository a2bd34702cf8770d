// Stand-in for the core library's SCEBO: rules of the stock module shared by screens.
package sam.business.sce;

import sam.vo.sce.Bc06;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import java.util.Date;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;

public class SCEBO extends ProcessoMultitec {

	/** The label (Bc06) of the barcode read (its number), or null when no label has it. */
	public Bc06 verificaLeituraCodBarSam(String codigo) {
		if (codigo == null || codigo.trim().length() == 0) return null;
		return new ConsultaSQL().unicoDe(Bc06.class, "WHERE bc06num = :c ORDER BY bc06id", "c", codigo.trim());
	}


	/** Postings whose manufacture date (bc02dtfabric) is in the days given or that have none; empty when neither is given. */
	public ParametrosWhere getWhereDataFabricacao(Date ini, Date fim) {
		ParametrosWhere w = new ParametrosWhere();
		if (ini != null) w.addWhere("AND", "(bc02dtfabric IS NULL OR bc02dtfabric >= :dtFabIni)", "dtFabIni", SCEFiltro.inicioDia(ini, 0));
		if (fim != null) w.addWhere("AND", "(bc02dtfabric IS NULL OR bc02dtfabric < :dtFabFim)", "dtFabFim", SCEFiltro.inicioDia(fim, 1));
		return w;
	}
}
