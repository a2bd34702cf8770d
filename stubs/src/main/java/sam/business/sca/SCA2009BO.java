// Stand-in for the core library's SCA2009BO: the time card, one line per point of the period with its punches (clock or base times) and hours.
package sam.business.sca;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ParametrosWhere;

public class SCA2009BO extends SCARelatorioBO {

	/**
	 * marcREP shows the clock (REP) times, else the base times; pa includes the pre-assigned punches (fc101pa). The parameters of the
	 * absence discount field, DSR complement and hour-bank months go to the report as parameters. ordenacao 0 worker code, 1 name, 2 cost centre.
	 */
	public JasperPrint getDadosCartaoDePonto(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, ParametrosWhere whereAb93,
			sam.types.Decimal campoFaltaDesc, sam.types.Decimal complemDSR, sam.types.Decimal mesesBcoHoras, boolean marcREP, boolean pa, Date ini, Date fim,
			Set<Integer> situacoes, int ordenacao, Map<String, Object> parametros) throws Exception {
		if (parametros != null) {
			parametros.put("CAMPOFALTADESC", campoFaltaDesc);
			parametros.put("COMPLEMDSR", complemDSR);
			parametros.put("MESESBCOHORAS", mesesBcoHoras);
		}
		String ordem = ordenacao == 0 ? "ab83.ab83codigo" : ordenacao == 1 ? "ab83.ab83nome" : "ab20.ab20codigo, ab83.ab83codigo";
		return horasDosPontos("SCA2009", whereAb83, whereAb20, whereAb89, whereAb93, situacoes, ini, fim, ordem, marcREP, pa, parametros);
	}
}
