// Stand-in for the core library's SCE0301BO: production movements (Bc10) and their postings to be released (Bc101).
package sam.business.sce;


import java.util.Map;

import sam.business.cgs.Ab76BO;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc04;
import sam.vo.sce.Bc10;
import sam.vo.sce.Bc101;

public class SCE0301BO extends ProcessoMultitec {

	/** Records the movement and its posting (linked to it). */
	public void gravarMovimento(Bc10 bc10, Bc101 bc101) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.saveOrUpdate(bc10);
		bc101.setBc10(bc10);
		sql.saveOrUpdate(bc101);
	}

	/**
	 * Releases the movement: each posting becomes a stock posting of its item with movement code 1 (local, status, lot, serial, cost
	 * centre and third-party document 1); the components of the item's composition (its formula, for the quantity) are posted too, the
	 * sub-products (not materials) with movement code 2 and the materials with code 3, each at its local, status and cost centre. The
	 * movement is then marked released.
	 */
	public void liberarMovimento(Bc10 bc10) throws Exception {
		if (bc10.getBc10liberado() != null && bc10.getBc10liberado().intValue() == 1) throw new ValidacaoException("Movimento já liberado.");
		for (Bc101 l : new ConsultaSQL().listar(Bc101.class, "WHERE bc101movim = :id ORDER BY bc101lct", "id", bc10.getBc10id())) {
			verificaCancelamento();
			Bc02 bc02 = lancamento(bc10, l, l.getAb50(), l.getBc101qt(), l.getAb59ByBc101codmov1(), l.getAb19ByBc101local1(), l.getAb54ByBc101stat1(), l.getAb20ByBc101cc1());
			bc02.setBc02lote(l.getBc101lote1());
			bc02.setBc02serie(l.getBc101serie1());
			bc02.setAb15ByBc02tipo3(l.getAb15ByBc101tipo31());
			bc02.setBc02num3(l.getBc101num31());
			bc02.setAb80ByBc02ent3(l.getAb80ByBc101ent31());
			new Bc02BO().gravarMovimento(bc02);
			if (l.getAb59ByBc101codmov2() == null && l.getAb59ByBc101codmov3() == null) continue;
			for (Map.Entry<Long, Decimal> c : new Ab76BO().explodirComposicaoListaComponentes(l.getAb50().getAb50id(), l.getBc101formula(), l.getBc101qt(), false, true).entrySet()) {
				Ab50 comp = RootDAO.factory.getAb50DAO().get(c.getKey());
				boolean mat = Integer.valueOf(0).equals(comp.getAb50mps());
				Ab59 mov = mat ? l.getAb59ByBc101codmov3() : l.getAb59ByBc101codmov2();
				if (mov != null) new Bc02BO().gravarMovimento(lancamento(bc10, l, comp, c.getValue(), mov, mat ? l.getAb19ByBc101local3() : l.getAb19ByBc101local2(),
						mat ? l.getAb54ByBc101stat3() : l.getAb54ByBc101stat2(), mat ? l.getAb20ByBc101cc3() : l.getAb20ByBc101cc2()));
			}
		}
		bc10.setBc10liberado(1);
		RootDAO.factory.getBc10DAO().saveOrUpdate(bc10);
	}

	/** A stock posting of the movement's date and the posting's document, of the item and quantity with the movement code, local, status and cost centre. */
	private static Bc02 lancamento(Bc10 bc10, Bc101 l, Ab50 item, Decimal qt, Ab59 mov, Ab19 local, Ab54 status, Ab20 cc) {
		Bc02 bc02 = new Bc02();
		bc02.setBc02data(bc10.getBc10data());
		bc02.setAb50ByBc02item(item);
		bc02.setBc02qt(qt);
		bc02.setAb59(mov);
		if (mov != null) bc02.setBc02mov(mov.getAb59mov());
		bc02.setAb19(local);
		bc02.setAb54(status);
		bc02.setAb20(cc);
		bc02.setAb15ByBc02tipo(l.getAb15ByBc101tipo());
		bc02.setBc02num(l.getBc101num());
		bc02.setBc02dtemis(l.getBc101dtemis());
		bc02.setAb80ByBc02ent(l.getAb80ByBc101ent());
		return bc02;
	}

	/** Each line of the file (fields separated by the layout's separator: item code; quantity; lot; serial) becomes a posting of the movement. */
	public void importarTXT(String arquivo, Bc04 layout, Ab59 ab59, Bc10 bc10) throws Exception {
		if (arquivo == null || arquivo.trim().length() == 0) throw new ValidacaoException("Necessário informar o arquivo.");
		ConsultaSQL sql = new ConsultaSQL();
		Object max = sql.valorDe("SELECT max(bc101lct) FROM Bc101 WHERE bc101movim = :id", "id", bc10.getBc10id());
		int[] lct = { max == null ? 0 : ((Number) max).intValue() };
		SCE0401BO.leTXT(arquivo, layout, (c, ab50) -> {
			Bc101 l = new Bc101();
			l.setBc10(bc10);
			l.setBc101lct(++lct[0]);
			l.setAb50(ab50);
			l.setBc101qt(new Decimal(c.length > 1 ? c[1].trim().replace(",", ".") : "0"));
			l.setBc101lote1(c.length > 2 ? c[2].trim() : null);
			l.setBc101serie1(c.length > 3 ? c[3].trim() : null);
			l.setAb59ByBc101codmov1(ab59);
			sql.saveOrUpdate(l);
		});
	}
}
