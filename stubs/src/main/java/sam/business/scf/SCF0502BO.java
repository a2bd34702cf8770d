// Stand-in for the core library's SCF0502BO: computes the ABC curve of the clients (documents to receive) or suppliers (documents to pay): by their documents' total in the period, the entities making up the first percA % of the sum are A, those up to percB % (cumulative) B, the rest C (ab80cabc / ab80fabc).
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

public class SCF0502BO extends ProcessoMultitec {
	public void calcularCurvaABC(Decimal percA, Decimal percB, ParametrosWhere whereAb15, Date ini, Date fim, int clientesOuFornecedores) throws Exception {
		SCFFiltro.validaPeriodo(ini, fim);
		if (percA == null || percB == null || percB.compareTo(new java.math.BigDecimal(100)) > 0) throw new ValidacaoException("O percentual da classe B não pode passar de 100.");
		boolean clientes = clientesOuFornecedores == 0;
		SCFFiltro f = SCFFiltro.documentos(Boolean.valueOf(clientes), 2, 0).add(whereAb15).periodo("Da02.da02dtemis", ini, fim).add("Da02.da02ent IS NOT NULL");
		List<Map<String, Object>> linhas = f.linhas("Da02.da02ent AS ent, SUM(Da02.da02valor) AS total", SCFFiltro.FROM_DA02, "GROUP BY Da02.da02ent ORDER BY 2 DESC, 1");
		java.math.BigDecimal soma = java.math.BigDecimal.ZERO;
		for (Map<String, Object> l : linhas) soma = soma.add((java.math.BigDecimal) l.get("total"));
		java.math.BigDecimal acumulado = java.math.BigDecimal.ZERO;
		String coluna = clientes ? "ab80cabc" : "ab80fabc";
		for (Map<String, Object> l : linhas) {
			java.math.BigDecimal antes = soma.signum() == 0 ? java.math.BigDecimal.ZERO : acumulado.multiply(new java.math.BigDecimal(100)).divide(soma, 6, java.math.RoundingMode.HALF_UP);
			acumulado = acumulado.add((java.math.BigDecimal) l.get("total"));
			String curva = antes.compareTo(percA) < 0 ? "A" : antes.compareTo(percB) < 0 ? "B" : "C";
			new ConsultaSQL().executar("UPDATE Ab80 SET " + coluna + " = :c WHERE ab80id = :id", "c", curva, "id", l.get("ent"));
		}
	}
}
