// Stand-in for the core library's CGS0603BO: replicates an item (Ab50) into the variations of its code, or deletes them.
package sam.business.cgs;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa50;
import sam.vo.cgs.Ab50;

public class CGS0603BO extends ProcessoMultitec {

	/** Fields of the base item not copied to a variation: its identity and what the variation brings itself. */
	private static final java.util.List<String> PROPRIOS = java.util.Arrays.asList("ab50id", "ab50codigo", "ab50ean", "ab50livre", "ab50item", "aa65", "ab50reduzido");

	private static void copiaDados(Ab50 base, Ab50 destino) throws Exception {
		for (Field f : Ab50.class.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || Collection.class.isAssignableFrom(f.getType()) || PROPRIOS.contains(f.getName())) continue;
			f.setAccessible(true);
			f.set(destino, f.get(base));
		}
	}

	/**
	 * Each variation (new item with its general item, code, EAN and free code) takes the base
	 * item's data; a variation whose code already exists for the company updates that item only
	 * with sobrepor, otherwise it is left as it is.
	 */
	public void replicarItens(Ab50 base, List<Ab50> variacoes, boolean sobrepor) throws Exception {
		if (base == null) throw new ValidacaoException("Necessário informar o item base.");
		ConsultaSQL sql = new ConsultaSQL();
		for (Ab50 v : variacoes) {
			verificaCancelamento();
			Ab50 existente = RootDAO.factory.getAb50DAO().findByUniqueKey(base.getAb50mps(), v.getAb50codigo());
			if (existente != null) {
				if (!sobrepor) continue;
				copiaDados(base, existente);
				existente.getAa50().setAa50na(v.getAa50().getAa50na());
				existente.getAa50().setAa50descr(v.getAa50().getAa50descr());
				existente.setAb50ean(v.getAb50ean());
				existente.setAb50livre(v.getAb50livre());
				sql.saveOrUpdate(existente.getAa50());
				sql.saveOrUpdate(existente);
			} else {
				copiaDados(base, v);
				Aa50 aa50 = v.getAa50();
				aa50.setAa50nv(base.getAa50().getAa50nv());
				sql.saveOrUpdate(aa50);
				sql.saveOrUpdate(v);
			}
		}
	}

	/** Deletes the company's items of the kind with the codes given. */
	public void excluirReplicacao(int mps, List<String> codigos) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		for (String codigo : codigos) {
			verificaCancelamento();
			Ab50 ab50 = RootDAO.factory.getAb50DAO().findByUniqueKey(mps, codigo);
			if (ab50 != null) sql.delete(ab50);
		}
	}
}
