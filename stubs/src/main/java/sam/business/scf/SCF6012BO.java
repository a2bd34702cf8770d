// Stand-in for the core library's SCF6012BO: the documents to realize (open Da02) of the entities of the advances, beside the advances' balances.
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

public class SCF6012BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa40, int recPag, ParametrosWhere whereAb80, ParametrosWhere whereAb15, int realPrev, boolean adiantNegativo,
			boolean saltarPagina, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(recPag == 2 ? null : Boolean.valueOf(recPag == 0), 0, realPrev).add(whereAb80).add(whereAb15);
		SCFFiltro a = SCFFiltro.adiantamentos(recPag).add(whereDa40);
		if (adiantNegativo) a.add(SCFFiltro.ADIANTADO_DA40 + " < " + SCFFiltro.AMORTIZADO_DA40);
		f.add("Da02.da02ent IN (SELECT Da40.da40ent FROM Da40 WHERE " + a.sql() + ")");
		f.getWhere().addParametros(a.getWhere().getParametros());
		return SCFFiltro.relatorio("SCF6012R1", parametros, f.linhas(SCFFiltro.colunasDocumento(true), SCFFiltro.FROM_DA02, "ORDER BY ab80.ab80codigo, Da02.da02dtvcton, Da02.da02id"));
	}
}
