// Stand-in for the core library's DAO of Ec03 (immobilizations of the fixed assets: asset, dates, values, rates).
package sam.dao.sap;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sap.Ec031;
import sam.vo.sap.Ec03;

public class Ec03DAO extends RootDAO<Ec03> {

	/** The company's immobilization of the asset with id ab25id (column ec03bem); null when there is none. */
	public Ec03 findByUniqueKey(Long ab25id) {
		return unico("WHERE ec03bem = :bem" + RootDAO.getWherePadrao("AND", Ec03.class, null), "bem", ab25id);
	}

	/**
	 * The LIKE pattern of the codes of the principal asset codBem and of the assets under it: a principal (10 characters, suffix "000")
	 * stands with the assets of its group and sequence (its first 7 characters), any other code with the codes starting with it (a
	 * secondary, alone).
	 */
	public static String padraoDoGrupo(String codBem) {
		return (codBem != null && codBem.length() == 10 && codBem.endsWith("000") ? codBem.substring(0, 7) : codBem) + "%";
	}

	/** The company's immobilizations of the principal asset codBem and of the assets under it (padraoDoGrupo), by asset code. */
	public List<Ec03> findAllImobByBemPrincipal(String codBem) {
		return lista("WHERE ec03bem IN (SELECT ab25id FROM Ab25 WHERE ab25codigo LIKE :cod)" + RootDAO.getWherePadrao("AND", Ec03.class, null)
				+ " ORDER BY (SELECT ab25codigo FROM Ab25 WHERE ab25id = ec03bem)", "cod", padraoDoGrupo(codBem));
	}

	/**
	 * Fiscal (ec031dd) and corporate (ec031dds) depreciation summed up to month count numMeses (year * 12 + month, the last posting) of
	 * the immobilizations of the principal asset codBem and the assets under it (padraoDoGrupo): one row per asset (ec03id, ab25codigo) when porBem, else one
	 * total row (ab25codigo = codBem).
	 */
	public ListResultSet findSumDepreciacoesMenorIgualUltimaContabilizacao(Integer numMeses, String codBem, boolean porBem) {
		String dono = ConsultaSQL.colunaDono(Ec03.class, Ec031.class);
		String cod = porBem ? "ec03id, ab25codigo" : "CAST(:cod0 AS varchar)";
		return consulta("SELECT " + cod + (porBem ? "" : " AS ab25codigo") + ", COALESCE(SUM(ec031dd), 0) AS ec031dd, COALESCE(SUM(ec031dds), 0) AS ec031dds "
				+ "FROM Ec03 INNER JOIN Ab25 ON ab25id = ec03bem INNER JOIN Ec031 ON Ec031." + dono + " = ec03id "
				+ "WHERE ab25codigo LIKE :cod AND ec031ano * 12 + ec031mes <= :nm" + RootDAO.getWherePadrao("AND", Ec03.class, null)
				+ (porBem ? " GROUP BY ec03id, ab25codigo ORDER BY ab25codigo" : ""),
				porBem ? new Object[] {"cod", padraoDoGrupo(codBem), "nm", numMeses == null ? 0 : numMeses}
						: new Object[] {"cod", padraoDoGrupo(codBem), "cod0", codBem, "nm", numMeses == null ? 0 : numMeses});
	}

	private Decimal soma(String expr, String filtroMeses, String codBem, boolean agrupados, Object... meses) {
		String dono = ConsultaSQL.colunaDono(Ec03.class, Ec031.class);
		Object[] p = new Object[meses.length + 2];
		p[0] = "cod";
		p[1] = agrupados ? padraoDoGrupo(codBem) : codBem;
		System.arraycopy(meses, 0, p, 2, meses.length);
		Object v = valor("SELECT COALESCE(SUM(" + expr + "), 0) FROM Ec03 INNER JOIN Ab25 ON ab25id = ec03bem INNER JOIN Ec031 ON Ec031." + dono
				+ " = ec03id WHERE ab25codigo " + (agrupados ? "LIKE" : "=") + " :cod AND " + filtroMeses + RootDAO.getWherePadrao("AND", Ec03.class, null), p);
		return v == null ? new Decimal(0) : new Decimal((Number) v);
	}

	/** Fiscal minus corporate depreciation (ec031dd - ec031dds) up to month count numMeses, of asset codBem (and the assets under it when agrupados). */
	public Decimal findSumDiferencaSocietariaAteData(Integer numMeses, String codBem, boolean agrupados) {
		return soma("COALESCE(ec031dd, 0) - COALESCE(ec031dds, 0)", "ec031ano * 12 + ec031mes <= :nm", codBem, agrupados, "nm", numMeses == null ? 0 : numMeses);
	}

	/**
	 * Depreciation of the months after the last posting (month count ultContab) and before the write-off month mesRef, of asset codBem
	 * and the assets under it: tipo 0 fiscal (ec031dd), 1 corporate (ec031dds), 2 fiscal minus corporate.
	 */
	public Decimal findSumDepreciacoesMaiorUltContabAndMenorDtBaixa(int tipo, Integer ultContab, Integer mesRef, String codBem) {
		String expr = tipo == 0 ? "ec031dd" : tipo == 1 ? "ec031dds" : "COALESCE(ec031dd, 0) - COALESCE(ec031dds, 0)";
		return soma(expr, "ec031ano * 12 + ec031mes > :uc AND ec031ano * 12 + ec031mes < :mr", codBem, true,
				"uc", ultContab == null ? 0 : ultContab, "mr", mesRef == null ? 0 : mesRef);
	}

	// sap: immobilizations of a range of assets (SAP0302)
	/** The company's immobilizations of the assets (Ab25) that the range selects and that are not written off, by asset code. */
	public List<Ec03> findAllImobilizacoes(sam.types.ParametrosWhere whereAb25) {
		String w = whereAb25 == null || whereAb25.getWhere() == null || whereAb25.getWhere().trim().isEmpty() ? "" : " AND (" + whereAb25.getWhere() + ")";
		return lista("INNER JOIN Ab25 ON ab25id = ec03.ec03bem WHERE ab25baixa IS NULL" + w + RootDAO.getWherePadrao("AND", Ec03.class, "ec03", null)
				+ " ORDER BY ab25codigo", whereAb25 == null ? new sam.types.ParametrosWhere() : whereAb25);
	}
}
