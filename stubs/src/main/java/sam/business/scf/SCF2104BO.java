// Stand-in for the core library's SCF2104BO: the documents to receive or pay, summed by date (write-off, real or nominal due date, emission or payment).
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

public class SCF2104BO extends ProcessoMultitec {
	private static final String[] DATAS = { "Da02.da02dtbaixa", "Da02.da02dtvctor", "Da02.da02dtvcton", "Da02.da02dtemis", "Da02.da02dtpgto" };

	public JasperPrint getDocumentosByData(int data, boolean receber, int situacao, ParametrosWhere whereAb02, ParametrosWhere whereAb19, ParametrosWhere whereAb15,
			ParametrosWhere whereAb49, Date dataIni, Date dataFim, int realPrev, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		String col = DATAS[Math.max(0, Math.min(data, 4))];
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb02).add(whereAb19).add(whereAb15).add(whereAb49).periodo(col, dataIni, dataFim);
		return SCFFiltro.relatorio("SCF2104R1", parametros, f.linhas("CAST(" + col + " AS date) AS data, COUNT(*) AS documentos, SUM(Da02.da02valor) AS valor",
				SCFFiltro.FROM_DA02, "GROUP BY CAST(" + col + " AS date) ORDER BY 1"));
	}
}
