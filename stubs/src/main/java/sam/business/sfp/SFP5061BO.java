// Stand-in for the core library's SFP5061BO: the family-allowance responsibility term: the dependents counting for family allowance of the workers of the filters, in the situation (0 active, 3 dismissed, else all).
package sam.business.sfp;

import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5061BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioTermoResponsabilidadeSF(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb19, Set<Integer> tiposTrab, int situacao, Map<String, Object> parametros) throws Exception {
		return SFP5060BO.dependentes("SFP5061", "ab831.ab831salfam = 1", whereAb83, whereAb20, whereAb98, whereAb19, tiposTrab, situacao, parametros);
	}
}
