/*
 * Turns a Panel whose children are all PanelAa29InicialFinal into either a list of their field ids
 * or a ParametrosWhere filter. Each child adds one subquery condition with its own indexed named
 * parameters, joined by AND or OR. Both methods return null when the panel has no children.
 */
package sam.cliente.swing.tarefas.sce;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sam.cliente.swing.kernel.componentes.Panel;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa291;

public class PanelComponentesAa29InicialFinal {
	private Panel pnlComponentes;
	/**
	 * True joins the per-field conditions with AND, false with OR.
	 */
	private boolean conjuncao;

	public PanelComponentesAa29InicialFinal(Panel pnlComponentes, boolean conjuncao) {
		this.pnlComponentes = pnlComponentes;
		this.conjuncao = conjuncao;
	}

	public List<Long> obterListIdsCamposEspecificacoes() {
		List<Long> retorno = null;
		if (pnlComponentes.getComponentCount() > 0) {
			retorno = new ArrayList<Long>();
			for (int i = 0; i < pnlComponentes.getComponentCount(); i++) {
				// Ids follow the panels' component order. Any child that is not a
				// PanelAa29InicialFinal raises a ClassCastException.
				retorno.add(((PanelAa29InicialFinal) pnlComponentes.getComponent(i)).getAa291().getAa291id());
			}
		}
		return retorno;
	}

	public ParametrosWhere obterWhereEspecificacoes() {
		ParametrosWhere retorno = null;
		if (pnlComponentes.getComponentCount() > 0) {
			retorno = new ParametrosWhere();
			for (int i = 0; i < pnlComponentes.getComponentCount(); i++) {
				PanelAa29InicialFinal panelInicialFinal = ((PanelAa29InicialFinal) pnlComponentes.getComponent(i));
				Aa291 campo = panelInicialFinal.getAa291();
				String valorIni = panelInicialFinal.getPnlAa29Ini().getValoresByNome().get(campo.getAa291nome());
				String valorFin = panelInicialFinal.getPnlAa29Fin().getValoresByNome().get(campo.getAa291nome());
				// The index suffix keeps parameter names distinct between fields. The second field
				// gets aa291id1, valorIni1 and valorFin1.
				String nomeParam1 = "aa291id" + i;
				String nomeParam2 = "valorIni" + i;
				String nomeParam3 = "valorFin" + i;
				List<String> nomesParams = null;
				List<Object> valoresParams = null;
				String condicao = null;

				String param1 = nomeParam1;
				String param2 = nomeParam2;
				String param3 = nomeParam3;
				Object valor1 = null;
				Object valor2 = null;
				Object valor3 = null;
				// Values are stored as typed: dates (dd/MM/yyyy) and numbers (1.234,56) are compared
				// by what they are worth, not as text.
				String forma = campo.getAa291tipo().equals("D") ? "TO_DATE(%s, 'DD/MM/YYYY')"
						: campo.getAa291tipo().equals("#") || campo.getAa291tipo().equals("%") ? "CAST(REPLACE(REPLACE(%s, '.', ''), ',', '.') AS NUMERIC)" : "%s";
				// The format wraps both the column and the parameter in the same conversion. Dates
				// go through TO_DATE, and for "#" and "%" dots are removed and the comma becomes a
				// point, so '1.234,56' casts to 1234.56. With no start value only the upper bound
				// applies and a null bc021valor also matches; otherwise BETWEEN includes both
				// ends.
				if (valorIni == null) {
					// The subquery is correlated on bc02id, so the outer query must expose that
					// column. The condition holds when at least one Bc021 row of that record for
					// the field matches.
					condicao = " (SELECT COUNT(*) FROM Bc021 WHERE bc021lct = bc02id AND bc021campo = :" + param1 + " AND (bc021valor IS NULL OR " + String.format(forma, "bc021valor") + " <= " + String.format(forma, ":" + param3)
							+ ")) > 0 ";
					nomesParams = Arrays.asList(param1, param3);
					valoresParams = Arrays.asList(new Object[] { campo.getAa291id(), valorFin });
				} else {
					condicao = " (SELECT COUNT(*) FROM Bc021 WHERE bc021lct = bc02id AND bc021campo = :" + param1 + " AND (" + String.format(forma, "bc021valor") + " BETWEEN " + String.format(forma, ":" + param2) + " AND " + String.format(forma, ":" + param3)
							+ ")) > 0 ";
					nomesParams = Arrays.asList(param1, param2, param3);
					valoresParams = Arrays.asList(new Object[] { campo.getAa291id(), valorIni, valorFin });
				}

				// The chain is wrapped in one pair of parentheses, opened at the first field and
				// closed at the last. With two fields and OR this gives (A OR B), which keeps the
				// OR apart from conditions added elsewhere.
				if (i == 0) {
					condicao = "(" + condicao;
				}
				if (i + 1 == pnlComponentes.getComponentCount()) {
					condicao = condicao + ")";
				}

				// Names and values are listed in the same order, so each name lines up with its
				// value.
				ParametrosWhere where = ParametrosWhere.createWhere(condicao, nomesParams.toArray(new String[nomesParams.size()]), valoresParams.toArray());
				// While the accumulated where is still empty, the first condition gets no
				// connector.
				retorno.addWhere(retorno.getWhere().length() == 0 ? "" : (conjuncao ? "AND" : "OR"), where);
			}
		}
		return retorno;
	}

}
