// Stand-in for the core library's SCEBO: helpers shared by the stock screens (labels read by bar code, the manufacture-date filter).
package sam.business.sce;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc06;

public class SCEBO extends ProcessoMultitec {

	/** The label (Bc06) whose number is the code read; refused when there is none. */
	public Bc06 verificaLeituraCodBarSam(String codigo) throws Exception {
		if (codigo == null || codigo.trim().length() == 0) throw new ValidacaoException("Código de barras não informado.");
		Bc06 bc06 = new ConsultaSQL().unicoDe(Bc06.class, "WHERE bc06num = :num", "num", codigo.trim());
		if (bc06 == null) throw new ValidacaoException("Etiqueta " + codigo.trim() + " não encontrada.");
		return bc06;
	}

	/** Postings whose manufacture date (bc02dtfabric) is in the days given; empty when neither is given. */
	public ParametrosWhere getWhereDataFabricacao(Date ini, Date fim) {
		ParametrosWhere w = new ParametrosWhere();
		if (ini != null) w.addWhere("AND", "bc02dtfabric >= :dtFabIni", "dtFabIni", SCEFiltro.inicioDia(ini, 0));
		if (fim != null) w.addWhere("AND", "bc02dtfabric < :dtFabFim", "dtFabFim", SCEFiltro.inicioDia(fim, 1));
		return w;
	}
}
