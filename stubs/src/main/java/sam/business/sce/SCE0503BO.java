// Stand-in for the core library's SCE0503BO: prints the postings of the lots chosen (components applied and items using them).
package sam.business.sce;

import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SCE0503BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioComponentesAplicados(List<Long> bc02ids, String relatorio, Map<String, Object> parametros) throws Exception {
		return imprimir(bc02ids, relatorio, parametros, "bc02mov DESC, ab50codigo, bc02data");
	}

	public JasperPrint getDadosRelatorioItensUtilizantes(List<Long> bc02ids, String relatorio, Map<String, Object> parametros) throws Exception {
		return imprimir(bc02ids, relatorio, parametros, "bc02mov, ab50codigo, bc02data");
	}

	/** The postings of the ids given, through the report named. */
	private JasperPrint imprimir(List<Long> bc02ids, String relatorio, Map<String, Object> parametros, String ordem) throws Exception {
		if (bc02ids == null || bc02ids.isEmpty()) throw new ValidacaoException("Não há lançamentos para o lote e série informados.");
		return SCEFiltro.lancamentos().in("bc02id", bc02ids).imprimir(relatorio.replace(".jasper", ""), parametros, ordem);
	}
}
