// Stand-in helper (no counterpart in the core library) shared by the listing and removal business objects of the IR launches of entities (Ed10).
package sam.business.sgt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sgt.Ed10;

abstract class LancamentosIR extends ProcessoMultitec {

	/** One report line per row of rs, each a title followed by the column it shows (pairs title, column); the process stops there when cancelled. */
	protected List<Map<String, Object>> linhas(sam.types.ListResultSet rs, String... tituloColuna) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			Map<String, Object> l = new java.util.LinkedHashMap<>();
			for (int k = 0; k < tituloColuna.length; k += 2) l.put(tituloColuna[k], rs.getObject(i, tituloColuna[k + 1]));
			linhas.add(l);
		}
		return linhas;
	}

	/** Where text and name/value pairs, built from the active company's filter and the optional parts added. */
	static final class Filtro {
		final StringBuilder where;
		final List<Object> nomeValor = new ArrayList<>();

		Filtro(String qualificadorEd10) {
			where = new StringBuilder(UtilDAO.whereEmpresa(Ed10.class, qualificadorEd10));
			nomeValor.add("empresa");
			nomeValor.add(RootDAO.idEmpresa(Ed10.class));
		}

		Filtro e(ParametrosWhere w) {
			if (w != null && w.getWhere() != null && !w.getWhere().trim().isEmpty()) {
				where.append(" AND (").append(w.getWhere()).append(")");
				for (Map.Entry<String, Object> p : w.getParametros().entrySet()) {
					nomeValor.add(p.getKey());
					nomeValor.add(p.getValue());
				}
			}
			return this;
		}

		Filtro e(String condicao, String nome, Object valor) {
			where.append(" AND ").append(condicao);
			nomeValor.add(nome);
			nomeValor.add(valor);
			return this;
		}

		Filtro periodo(Date ini, Date fim) {
			if (ini != null) e("Ed10.ed10data >= :dataIni", "dataIni", ini);
			if (fim != null) e("Ed10.ed10data <= :dataFim", "dataFim", fim);
			return this;
		}

		Object[] parametros() {
			return nomeValor.toArray();
		}
	}
}
