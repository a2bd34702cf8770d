// Stand-in for the core library's CGS0306L1BO: lists the standard ledger entries (Ab24) of the range with their accounts.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab24;

public class CGS0306L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab24codigo, ab24descr, deb.ab21codigo AS debito, cred.ab21codigo AS credito, ab24hist FROM Ab24 "
				+ "LEFT JOIN Ab21 deb ON deb.ab21id = ab24ctadeb LEFT JOIN Ab21 cred ON cred.ab21id = ab24ctacred WHERE " + UtilDAO.whereEmpresa(Ab24.class, "Ab24"),
				"empresa", RootDAO.idEmpresa(Ab24.class)).e(where).mais("ORDER BY ab24codigo");
		return RelatorioCGS.gerar("Lançamentos Contábeis Padrão", f, parametros);
	}
}
