// Stand-in for the core library's SFP4513BO: the provision of vacation or 13th salary of the month (Fb311 of the Fb31 of the month) of the workers of the ranges and types.
package sam.business.sfp;

import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP4513BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioProvisaoFerias13Salario(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tiposTrab, int mes, int ano, boolean ferias, boolean analitica, boolean porCodigo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		w.addWhere("AND", "CAST(fb31.fb31mes AS integer) = :mesProv AND CAST(fb31.fb31ano AS integer) = :anoProv", new String[] { "mesProv", "anoProv" }, new Object[] { mes, ano });
		String s = ferias ? "fer" : "13";
		if (!analitica) {
			return RelatorioSFP.gera("SFP4513", parametros, "ab20.ab20codigo, ab20.ab20nome, SUM(fb311.fb311vlr" + s + ") AS vlr, SUM(fb311.fb311inss" + s + ") AS inss, SUM(fb311.fb311fgts" + s
					+ ") AS fgts, SUM(fb311.fb311pis" + s + ") AS pis", " FROM Fb311 fb311 INNER JOIN Fb31 fb31 ON fb31.fb31id = fb311.fb311prov INNER JOIN Ab83 ab83 ON ab83.ab83id = fb311.fb311trab"
					+ " LEFT JOIN Ab20 ab20 ON ab20.ab20id = fb311.fb311cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo", w, "GROUP BY ab20.ab20codigo, ab20.ab20nome ORDER BY ab20.ab20codigo",
					"C.Custo", "ab20codigo", "Nome", "ab20nome", "Provisão", "vlr", "INSS", "inss", "FGTS", "fgts", "PIS", "pis");
		}
		return RelatorioSFP.gera("SFP4513", parametros, "ab83.ab83codigo, ab83.ab83nome, fb311.fb311salario, fb311.fb311dias" + s + " AS dias, fb311.fb311vlr" + s + " AS vlr, fb311.fb311inss" + s
				+ " AS inss, fb311.fb311fgts" + s + " AS fgts, fb311.fb311pis" + s + " AS pis", " FROM Fb311 fb311 INNER JOIN Fb31 fb31 ON fb31.fb31id = fb311.fb311prov"
				+ " INNER JOIN Ab83 ab83 ON ab83.ab83id = fb311.fb311trab LEFT JOIN Ab20 ab20 ON ab20.ab20id = fb311.fb311cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo", w,
				"ORDER BY " + RelatorioSFP.ordem(porCodigo), "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Salário", "fb311salario", "Dias", "dias", "Provisão", "vlr", "INSS", "inss",
				"FGTS", "fgts", "PIS", "pis");
	}
}
