// Stand-in for the core library's SCF6010BO: the movement of the advances (Da40): the advances (entries Da11 of the advance) and their amortizations (documents Da02 of the advance, and invoicing documents Ea01 of the advance at their value field CAMPOAMORTADIANT, negative when of the advance's other side: entries and purchase orders for an advance to receive, as SCF0801 and SCF6001 count them) in the period, each one (analytic) or totalled per advance (synthetic); the inactive advances (da40di) and those of zero balance only when asked.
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

public class SCF6010BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa40, ParametrosWhere whereAb80, int recPag, Date dataIni, Date dataFim, int campoAmortizacao, int movimento,
			boolean analitico, boolean consInativos, boolean saltarPagina, boolean soComSaldoZero, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		java.util.function.Consumer<SCFFiltro> opcoes = f -> {
			if (!consInativos) f.add("Da40.da40di IS NULL");
			if (!soComSaldoZero) f.add(SCFFiltro.ADIANTADO_DA40 + " <> " + SCFFiltro.amortizadoDa40(campoAmortizacao));
		};
		if (movimento != 1) {
			SCFFiltro f = SCFFiltro.adiantamentos(recPag).add(whereDa40).add(whereAb80).periodo("l.da11data", dataIni, dataFim);
			opcoes.accept(f);
			linhas.addAll(f.linhas("Da40.da40codigo AS adiantamento, ab80.ab80codigo AS entidade, aa80na AS nome, 'Adiantamento' AS movimento, l.da11data AS data, l.da11hist AS historico, CASE WHEN l.da11dc = COALESCE(Da40.da40tipo, 0) THEN l.da11valor ELSE -l.da11valor END AS valor",
					SCFFiltro.FROM_DA40 + " INNER JOIN Da11 l ON l.da40 = Da40.da40id", "ORDER BY Da40.da40codigo, l.da11data, l.da11id"));
		}
		if (movimento != 0) {
			SCFFiltro f = SCFFiltro.adiantamentos(recPag).add(whereDa40).add(whereAb80).periodo("d.da02dtpgto", dataIni, dataFim);
			opcoes.accept(f);
			linhas.addAll(f.linhas("Da40.da40codigo AS adiantamento, ab80.ab80codigo AS entidade, aa80na AS nome, 'Amortização' AS movimento, d.da02dtpgto AS data, d.da02descr AS historico, d.da02valor AS valor",
					SCFFiltro.FROM_DA40 + " INNER JOIN Da02 d ON d.da40 = Da40.da40id", "ORDER BY Da40.da40codigo, d.da02dtpgto, d.da02id"));
			f = SCFFiltro.adiantamentos(recPag).add(whereDa40).add(whereAb80).periodo("e.ea01dtemis", dataIni, dataFim);
			opcoes.accept(f);
			linhas.addAll(f.linhas("Da40.da40codigo AS adiantamento, ab80.ab80codigo AS entidade, aa80na AS nome, 'Amortização' AS movimento, e.ea01dtemis AS data, 'Documento ' || e.ea01num AS historico, CASE WHEN (COALESCE(Da40.da40tipo, 0) = 0) = (e.ea01oper IN (1, 3)) THEN e.ea01vlr" + campoAmortizacao
					+ " ELSE -e.ea01vlr" + campoAmortizacao + " END AS valor", SCFFiltro.FROM_DA40 + " INNER JOIN Ea01 e ON e.da40 = Da40.da40id AND e.ea01cancdata IS NULL", "ORDER BY Da40.da40codigo, e.ea01dtemis, e.ea01id"));
		}
		if (!analitico) {
			Map<Object, Map<String, Object>> totais = new TreeMap<Object, Map<String, Object>>();
			for (Map<String, Object> l : linhas) {
				Map<String, Object> t = totais.get(l.get("adiantamento"));
				if (t == null) {
					t = new LinkedHashMap<String, Object>();
					for (String c : new String[] { "adiantamento", "entidade", "nome" }) t.put(c, l.get(c));
					t.put("adiantado", new Decimal(0));
					t.put("amortizado", new Decimal(0));
					totais.put(l.get("adiantamento"), t);
				}
				String c = "Adiantamento".equals(l.get("movimento")) ? "adiantado" : "amortizado";
				t.put(c, ((Decimal) t.get(c)).sum(l.get("valor") == null ? new Decimal(0) : new Decimal(l.get("valor").toString())));
			}
			for (Map<String, Object> t : totais.values()) t.put("saldo", new Decimal(((Decimal) t.get("adiantado")).subtract((Decimal) t.get("amortizado"))));
			linhas = new ArrayList<Map<String, Object>>(totais.values());
		}
		return SCFFiltro.relatorio("SCF6010R1", parametros, linhas);
	}
}
