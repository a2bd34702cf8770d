// Stand-in for the core library's SCF2004BO: the documents to receive or pay that the filters select, by representative (the commission rate of each of the five), the representatives in the order of their code or name as chosen.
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

public class SCF2004BO extends ProcessoMultitec {
	public JasperPrint getDocumentosByRepresentantes(boolean receber, int situacao, ParametrosWhere whereRep, ParametrosWhere whereRep0, ParametrosWhere whereRep1,
			ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAb80, ParametrosWhere whereAb02, ParametrosWhere whereAb19,
			ParametrosWhere whereAb15, ParametrosWhere whereAb49, ParametrosWhere whereCriterio, boolean vctoReal, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim,
			boolean pagamento, Date pgtoIni, Date pgtoFim, boolean na, int realPrev, boolean ordCodigo, boolean ordDocumento, boolean analitico, boolean saltarPagina,
			boolean consPercZero, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		ParametrosWhere[] reps = { whereRep0, whereRep1, whereRep2, whereRep3, whereRep4 };
		for (int r = 0; r < 5; r++) {
			SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add("Da02.da02rep" + r + " IS NOT NULL").add(reps[r]).add(whereAb80).add(whereAb02)
					.add(whereAb19).add(whereAb15).add(whereAb49).add(whereCriterio);
			if (!consPercZero) f.add("COALESCE(Da02.da02txcomis" + r + ", 0) <> 0");
			f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, null, null, pagamento, pgtoIni, pgtoFim);
			linhas.addAll(f.linhas("ab80rep" + r + ".ab80codigo AS representante, (SELECT rep.aa80na FROM Aa80 rep WHERE rep.aa80id = ab80rep" + r + ".ab80ent) AS nome_representante, " + SCFFiltro.colunasDocumento(na) + ", Da02.da02txcomis" + r + " AS taxa_comissao",
					SCFFiltro.FROM_DA02 + SCFFiltro.JOIN_REP, "ORDER BY ab80rep" + r + ".ab80codigo, " + (ordDocumento ? "Da02.da02num" : "Da02.da02dtvcton") + ", Da02.da02id"));
		}
		Collections.sort(linhas, new Comparator<Map<String, Object>>() {
			public int compare(Map<String, Object> a, Map<String, Object> b) {
				String c = ordCodigo ? "representante" : "nome_representante";
				return String.valueOf(a.get(c)).compareTo(String.valueOf(b.get(c)));
			}
		});
		return SCFFiltro.relatorio("SCF2004R1", parametros, linhas);
	}
}
