// Stand-in for the core library's SRF0103BO: stores the fiscal complements of documents edited in SRF0103: processes (Ea0121), collection documents (Ea0122), fiscal adjustments (Ea0123) and apportionment adjustments (Ea0129).
package sam.business.srf;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea0121;
import sam.vo.srf.Ea0122;
import sam.vo.srf.Ea0123;
import sam.vo.srf.Ea0129;
import sam.vo.srf.Ea40;

/** Each row updates the record of its id, or adds one to its document's complement (ea012id); all rows or none are stored. */
public class SRF0103BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/** Rows ea01id, ea012id, ea0121id, ea40id (the process), obs2 (the document's observation for the tax authority, stored on the document). */
	public void gravarProcessos(MultiMap m) throws Exception {
		grava(m, (i) -> {
			Ea0121 e = registro(Ea0121.class, m.getValorLong(i, "ea0121id"));
			e.setEa40(sql.unicoDe(Ea40.class, "WHERE ea40id = :id", "id", m.getValorLong(i, "ea40id")));
			salva(e, "ea0121", m.getValorLong(i, "ea012id"));
			sql.executar("UPDATE Ea01 SET ea01obs2 = :obs WHERE ea01id = :id", "obs", m.getValorString(i, "obs2"), "id", m.getValorLong(i, "ea01id"));
		});
	}

	/** Rows ea01id, ea012id, ea0122id, tipo, ufBenef, numero, autenticacaoBancaria, valor, vencimento, pagamento. */
	public void gravarArrecadacoes(MultiMap m) throws Exception {
		grava(m, (i) -> {
			Ea0122 e = registro(Ea0122.class, m.getValorLong(i, "ea0122id"));
			e.setEa0122tipo(m.getValorInteger(i, "tipo"));
			e.setEa0122uf(m.getValorString(i, "ufBenef"));
			e.setEa0122num(m.getValorString(i, "numero"));
			e.setEa0122autbanc(m.getValorString(i, "autenticacaoBancaria"));
			e.setEa0122valor(m.getValorDecimal(i, "valor"));
			e.setEa0122dtvcto(m.getValorDate(i, "vencimento"));
			e.setEa0122dtpgto(m.getValorDate(i, "pagamento"));
			salva(e, "ea0122", m.getValorLong(i, "ea012id"));
		});
	}

	/** Rows ea01id, ea012id, ea0123id, codajuste (Ab19 id), descr, item (Ab50 id), bc, txicms, icms, outros, obs, obsComplem. */
	public void gravarAjustesFiscais(MultiMap m) throws Exception {
		grava(m, (i) -> {
			Ea0123 e = registro(Ea0123.class, m.getValorLong(i, "ea0123id"));
			e.setAb19(ref(Ab19.class, m.getValorLong(i, "codajuste")));
			e.setAb50(ref(Ab50.class, m.getValorLong(i, "item")));
			e.setEa0123descr(m.getValorString(i, "descr"));
			e.setEa0123bc(m.getValorDecimal(i, "bc"));
			e.setEa0123txicms(m.getValorDecimal(i, "txicms"));
			e.setEa0123icms(m.getValorDecimal(i, "icms"));
			e.setEa0123outros(m.getValorDecimal(i, "outros"));
			e.setEa0123obs(m.getValorString(i, "obs"));
			e.setEa0123obscomplem(m.getValorString(i, "obsComplem"));
			salva(e, "ea0123", m.getValorLong(i, "ea012id"));
		});
	}

	/** Rows ea01id, ea012id, ea0129id, tipo, codajuste (Ab19 id), descr, valor, numda, numproc, proc, descrproc, item (Ab50 id, none for the document). */
	public void gravarAjustesApuracao(MultiMap m) throws Exception {
		grava(m, (i) -> {
			Ea0129 e = registro(Ea0129.class, m.getValorLong(i, "ea0129id"));
			e.setEa0129tipo(m.getValorInteger(i, "tipo"));
			e.setAb19(ref(Ab19.class, m.getValorLong(i, "codajuste")));
			e.setAb50(ref(Ab50.class, m.getValorLong(i, "item")));
			e.setEa0129descr(m.getValorString(i, "descr"));
			e.setEa0129valor(m.getValorDecimal(i, "valor"));
			e.setEa0129numda(m.getValorString(i, "numda"));
			e.setEa0129numproc(m.getValorString(i, "numproc"));
			e.setEa0129proc(m.getValorInteger(i, "proc"));
			e.setEa0129descrproc(m.getValorString(i, "descrproc"));
			salva(e, "ea0129", m.getValorLong(i, "ea012id"));
		});
	}

	private interface Linha {
		void grava(int i) throws Exception;
	}

	private void grava(MultiMap m, Linha l) throws Exception {
		sql.beginTransaction();
		try {
			for (int i = 0; i < m.size(); i++) l.grava(i);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private <E extends EntidadeMultitec> E registro(Class<E> c, Long id) throws Exception {
		E e = id == null ? null : sql.unicoDe(c, "WHERE " + c.getSimpleName().toLowerCase() + "id = :id", "id", id);
		return e != null ? e : c.getDeclaredConstructor().newInstance();
	}

	private <E extends EntidadeMultitec> E ref(Class<E> c, Long id) {
		return id == null ? null : sql.unicoDe(c, "WHERE " + c.getSimpleName().toLowerCase() + "id = :id", "id", id);
	}

	private void salva(EntidadeMultitec e, String colunaDono, Long idEa012) {
		sql.saveOrUpdate(e);
		sql.ligaAoDono(e, colunaDono, idEa012);
	}
}
