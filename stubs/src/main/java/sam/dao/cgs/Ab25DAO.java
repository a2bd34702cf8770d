// Stand-in for the core library's DAO of Ab25 (assets: code, name, plate, acquisition and write-off).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab25;

public class Ab25DAO extends RootDAO<Ab25> {

	/** The company's asset of the code, or null. */
	public Ab25 findByUniqueKey(String codigo) {
		return unico("WHERE ab25codigo = :codigo" + RootDAO.getWherePadrao("AND", Ab25.class, null), "codigo", codigo);
	}

	/** The first (by code) of the company's assets whose code starts with the prefix, or null. */
	public Ab25 findByLikeCodigo(String prefixo) {
		return unico("WHERE ab25codigo LIKE :prefixo" + RootDAO.getWherePadrao("AND", Ab25.class, null) + " ORDER BY ab25codigo", "prefixo", prefixo + "%");
	}

	/** The highest of the company's codes that start with the prefix, or null. */
	public String findMaxCodigo(String prefixo) {
		return (String) valor("SELECT MAX(ab25codigo) FROM Ab25 WHERE ab25codigo LIKE :prefixo" + RootDAO.getWherePadrao("AND", Ab25.class, null), "prefixo", prefixo + "%");
	}

	/** The highest plate number of the company's assets, or null. */
	public Integer findLastChapa() {
		Object v = valor("SELECT MAX(ab25chapa) FROM Ab25 WHERE true" + RootDAO.getWherePadrao("AND", Ab25.class, null));
		return v == null ? null : Integer.valueOf(((Number) v).intValue());
	}

	/** How many of the company's assets carry the plate number. */
	public Integer findCountChapaByChapa(Integer chapa) {
		Object v = valor("SELECT COUNT(*) FROM Ab25 WHERE ab25chapa = :chapa" + RootDAO.getWherePadrao("AND", Ab25.class, null), "chapa", chapa);
		return v == null ? Integer.valueOf(0) : Integer.valueOf(((Number) v).intValue());
	}

	/** Deletes the company's asset of the code and every asset below it. */
	public void deletaFamilia(String codigo) {
		FamiliaCodigo.deletaFamilia(Ab25.class, codigo);
	}

	/** The name of the company's asset with the code, or null. */
	public String findNomeByCodigo(String codigo) {
		return FamiliaCodigo.nomeByCodigo(Ab25.class, codigo);
	}

	/** The assets that are production resources (Ab72) placed on the production view (with coordinates), by code. */
	public java.util.List<Ab25> findAllToViewProducao() {
		return lista("WHERE ab25coordx IS NOT NULL AND ab25id IN (SELECT ab72bem FROM Ab72) ORDER BY ab25codigo");
	}

	/** Saves the asset (its place on the production view). */
	public void salvarEspecificoBO(Ab25 ab25) {
		saveOrUpdate(ab25);
	}
}
