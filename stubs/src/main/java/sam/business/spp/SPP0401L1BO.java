// Stand-in for the core library's SPP0401L1BO: the report of the material needs (MRP) calculated by SPP0401.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0401L1BO extends ProcessoMultitec {

	/**
	 * The purchase suggestions SPP0401 sends (the columns of SMR2011's), priced by the option chosen as SMR2011L1BO prices them: the unit price and the
	 * suggestion's total.
	 */
	public JasperPrint getDadosRelatorio(sam.kernel.util.MultiMap necessidades, Integer preco, Map<String, Object> parametros) throws Exception {
		return ProcessoMultitec.factory.getSMR2011L1BO().getDadosRelatorio(necessidades, preco, parametros);
	}
}
