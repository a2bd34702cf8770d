// Stand-in for the core library's SCF2108BO: the summary of the documents to receive or pay that the filters select, by business unit.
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

public class SCF2108BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(boolean receber, int situacao, ParametrosWhere whereAb36, ParametrosWhere whereAb40, ParametrosWhere whereAb02, ParametrosWhere whereAb19,
			ParametrosWhere whereAb15, ParametrosWhere whereAb49, boolean vctoReal, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, Date lctoIni, Date lctoFim,
			boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb36).add(whereAb02).add(whereAb19).add(whereAb15).add(whereAb49);
		if (whereAb40 != null && whereAb40.getWhere() != null && whereAb40.getWhere().trim().length() > 0) {
			f.add("Da02.da02id IN (SELECT Da021.da02 FROM Da021 INNER JOIN Da0211 ON Da0211.da021 = Da021.da021id INNER JOIN Ab40 ON ab40id = Da0211.ab40 WHERE " + whereAb40.getWhere() + ")");
			f.getWhere().addParametros(whereAb40.getParametros());
		}
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, lctoIni, lctoFim, pagamento, pgtoIni, pgtoFim);
		return SCFFiltro.relatorio("SCF2108R1", parametros, f.linhas("ab36codigo AS unidade, ab36descr AS nome, COUNT(*) AS documentos, SUM(Da02.da02valor) AS valor",
				SCFFiltro.FROM_DA02, "GROUP BY ab36codigo, ab36descr ORDER BY ab36codigo"));
	}
}
