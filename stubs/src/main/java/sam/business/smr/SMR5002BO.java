// Stand-in for the core library's SMR5002BO: the assets sent to technical assistance (Be101 of Be10) in the period, by asset and assistant (Ab80) ranges.
package sam.business.smr;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;

public class SMR5002BO extends SMRRelatorioBO {

	/** situacao 0 returned, 1 not returned, 2 both. */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb25, ParametrosWhere whereAb80, Date dataIni, Date dataFim, int situacao, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be101dtenv", dataIni, dataFim);
		w.addWhere("AND", "true" + RootDAO.getWherePadrao(" AND", sam.vo.smr.Be10.class, "be10", null));
		if (situacao == 0) w.addWhere("AND", "be101dtret IS NOT NULL");
		else if (situacao == 1) w.addWhere("AND", "be101dtret IS NULL");
		junta(w, whereAb25);
		junta(w, whereAb80);
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.smr.Be10.class, sam.vo.smr.Be101.class);
		return relatorio("SMR5002", "SELECT ab25codigo, ab25nome, ab80codigo, be101dtenv, be101dtprevret, be101dtret, be101defeito, be101retvalor FROM Be101 be101"
				+ " INNER JOIN Be10 be10 ON be10id = be101." + dono + " LEFT JOIN Ab25 ON ab25id = be10.be10bem LEFT JOIN Ab80 ON ab80id = be101.ab80", w,
				"ab25codigo, be101dtenv", parametros, "Bem", "ab25codigo", "Descrição Bem", "ab25nome", "Assistência", "ab80codigo",
				"Envio", "be101dtenv", "Retorno Previsto", "be101dtprevret", "Retorno", "be101dtret", "Defeito", "be101defeito", "Valor", "be101retvalor");
	}
}
