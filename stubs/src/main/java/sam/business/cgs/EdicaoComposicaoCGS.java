// Stand-in helper of the core library's composition editor processes (CGS1010P1-P4BO): finds the compositions (Ab76) of the screens' ranges and copies them with their steps (Ab761), components (Ab7611) and alternatives (Ab76111).
package sam.business.cgs;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab761;

final class EdicaoComposicaoCGS {

	final ConsultaSQL sql = new ConsultaSQL();
	private final ProcessoMultitec processo;

	EdicaoComposicaoCGS(ProcessoMultitec processo) {
		this.processo = processo;
	}

	/** The composition of the item with the formula (null: 0), or null. */
	Ab76 composicao(Long idAb50, Integer formula) {
		return sql.unicoDe(Ab76.class, "WHERE ab76item = :item AND ab76formula = :f", "item", idAb50, "f", formula == null ? 0 : formula);
	}

	/** The compositions of the items of the kind mps in the range, with a formula in fIni-fFim (either null: no bound); a warning when there is none. */
	List<Ab76> composicoes(int mps, ParametrosWhere whereAb50, Integer fIni, Integer fFim) {
		ListResultSet rs = new ComposicaoCGS().composicoes(mps, whereAb50, null, fIni, fFim, true, true, null, null);
		List<Ab76> l = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) l.add(RootDAO.factory.getAb76DAO().get(rs.getLong(i, "ab76id")));
		if (l.isEmpty()) throw new ValidacaoException("Nenhuma composição encontrada com os filtros informados.");
		return l;
	}

	/** What is done to one process step (Ab761) of a composition: how many changes it made. */
	interface AlteracaoEtapa {
		int altera(Ab761 etapa) throws Exception;
	}

	/**
	 * Changes the process steps of each composition of the filters (kind, item range, formula range), showing "texto n de total", and saves each
	 * composition changed; returns how many changes were made (CGS1010P2BO, CGS1010P3BO).
	 */
	int alteraEtapas(int mps, ParametrosWhere whereAb50, Integer fIni, Integer fFim, String texto, AlteracaoEtapa alteracao) throws Exception {
		List<Ab76> comps = composicoes(mps, whereAb50, fIni, fFim);
		int n = 0, total = 0;
		for (Ab76 ab76 : comps) {
			mensagem(texto + " " + (++n) + " de " + comps.size());
			int mudou = 0;
			for (Ab761 p : ab76.getAb761s()) mudou += alteracao.altera(p);
			if (mudou > 0) sql.saveOrUpdate(ab76);
			total += mudou;
		}
		return total;
	}

	void mensagem(String texto) throws Exception {
		processo.verificaCancelamento();
		processo.setMensagem(texto);
	}

	/** A new record with the fields of the original (no id); its collections hold copies of the original's children, and so on. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static <T extends EntidadeMultitec> T copia(T original) throws Exception {
		T novo = (T) original.getClass().getDeclaredConstructor().newInstance();
		String id = original.getClass().getSimpleName().toLowerCase() + "id";
		for (Class<?> c = original.getClass(); c != null && c != Object.class && c != EntidadeMultitec.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || f.getName().equalsIgnoreCase(id)) continue;
				f.setAccessible(true);
				Object v = f.get(original);
				if (v instanceof Collection) {
					Collection nova = new LinkedHashSet();
					for (Object o : (Collection) v) nova.add(o instanceof EntidadeMultitec ? copia((EntidadeMultitec) o) : o);
					v = nova;
				}
				f.set(novo, v);
			}
		}
		return novo;
	}
}
