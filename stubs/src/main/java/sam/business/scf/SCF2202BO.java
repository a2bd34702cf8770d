// Stand-in for the core library's SCF2202BO: the financial statement of the entities: their documents to receive, received, to pay and paid in the periods given.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF2202BO extends ProcessoMultitec {
	public JasperPrint getDocumentos(ParametrosWhere whereAb80, ParametrosWhere whereAb02, ParametrosWhere whereAb19, boolean aReceber, Date vctoIniR, Date vctoFimR,
			boolean recebidas, boolean pagamento, Date recIni, Date recFim, boolean aPagar, Date vctoIniP, Date vctoFimP, boolean pagas, Date pgtoIni, Date pgtoFim,
			int realPrev, boolean vctoReal, int ordem, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		String vcto = vctoReal ? "Da02.da02dtvctor" : "Da02.da02dtvcton";
		String pgto = pagamento ? "Da02.da02dtpgto" : "Da02.da02dtbaixa";
		Object[][] classes = { { aReceber, true, 0, vcto, vctoIniR, vctoFimR, "A receber" }, { recebidas, true, 1, pgto, recIni, recFim, "Recebido" },
				{ aPagar, false, 0, vcto, vctoIniP, vctoFimP, "A pagar" }, { pagas, false, 1, pgto, pgtoIni, pgtoFim, "Pago" } };
		for (Object[] c : classes) {
			if (!((Boolean) c[0]).booleanValue()) continue;
			SCFFiltro f = SCFFiltro.documentos((Boolean) c[1], ((Integer) c[2]).intValue(), realPrev).add(whereAb80).add(whereAb02).add(whereAb19);
			f.periodo((String) c[3], (Date) c[4], (Date) c[5]);
			for (Map<String, Object> l : f.linhas(SCFFiltro.colunasDocumento(true), SCFFiltro.FROM_DA02, "ORDER BY ab80.ab80codigo, " + (ordem == 0 ? vcto : "Da02.da02num") + ", Da02.da02id")) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("classe", c[6]);
				m.putAll(l);
				linhas.add(m);
			}
		}
		return SCFFiltro.relatorio("SCF2202R1", parametros, linhas);
	}
}
