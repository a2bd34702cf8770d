// Stand-in for the core library's SCF2008BO: the documents to receive or pay that the filters select, by business unit.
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

public class SCF2008BO extends ProcessoMultitec {
	public JasperPrint getDocumentosByUN(boolean receber, int situacao, ParametrosWhere whereAb40, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15,
			ParametrosWhere whereAb49, ParametrosWhere whereAb36, boolean vctoReal, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, Date lctoIni, Date lctoFim,
			boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev, boolean na, Map<String, Object> parametros, boolean saltarPagina) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb02).add(whereAb19).add(whereAb15).add(whereAb49).add(whereAb36);
		String from = SCFFiltro.FROM_DA02;
		if (whereAb40 != null && whereAb40.getWhere() != null && whereAb40.getWhere().trim().length() > 0) {
			f.add("Da02.da02id IN (SELECT Da021.da02 FROM Da021 INNER JOIN Da0211 ON Da0211.da021 = Da021.da021id INNER JOIN Ab40 ON ab40id = Da0211.ab40 WHERE " + whereAb40.getWhere() + ")");
			f.getWhere().addParametros(whereAb40.getParametros());
		}
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, lctoIni, lctoFim, pagamento, pgtoIni, pgtoFim);
		return SCFFiltro.relatorio("SCF2008R1", parametros, f.linhas("ab36codigo AS unidade, ab36descr AS nome_unidade, " + SCFFiltro.colunasDocumento(na), from,
				"ORDER BY ab36codigo, Da02.da02dtvcton, Da02.da02num, Da02.da02id"));
	}
}
