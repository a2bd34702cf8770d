// Stand-in for the core library's SCE0301P1BO: records the items of a production movement (Bc101) with their document and places.
package sam.business.sce;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc10;
import sam.vo.sce.Bc101;

public class SCE0301P1BO extends ProcessoMultitec {

	/** One posting (Bc101) per row of itens (SCE0301P1's columns: the item ab50item, quantidade, lote, serie, formula). */
	public void gravarItensMovimento(Bc10 bc10, Ab15 tipo, Integer num, Date emissao, Ab80 ent, Ab59 mov1, Ab54 stat1, Ab19 local1, Ab20 cc1, Ab15 tipo31, Integer num31,
			Ab80 ent31, Ab59 mov2, Ab54 stat2, Ab19 local2, Ab20 cc2, Ab59 mov3, Ab54 stat3, Ab19 local3, Ab20 cc3, MultiMap itens) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		Object max = sql.valorDe("SELECT max(bc101lct) FROM Bc101 WHERE bc101movim = :id", "id", bc10.getBc10id());
		int lct = max == null ? 0 : ((Number) max).intValue();
		for (int i = 0; i < itens.size(); i++) {
			verificaCancelamento();
			Bc101 l = new Bc101();
			l.setBc10(bc10);
			l.setBc101lct(++lct);
			l.setAb50((sam.vo.cgs.Ab50) itens.getValueAt(i, "ab50item"));
			l.setBc101qt(itens.getValorDecimal(i, "quantidade"));
			if (itens.containsColuna("lote")) l.setBc101lote1(itens.getValorString(i, "lote"));
			if (itens.containsColuna("serie")) l.setBc101serie1(itens.getValorString(i, "serie"));
			if (itens.containsColuna("formula")) l.setBc101formula(itens.getValorInteger(i, "formula"));
			l.setAb15ByBc101tipo(tipo);
			l.setBc101num(num);
			l.setBc101dtemis(emissao);
			l.setAb80ByBc101ent(ent);
			l.setAb59ByBc101codmov1(mov1);
			l.setAb54ByBc101stat1(stat1);
			l.setAb19ByBc101local1(local1);
			l.setAb20ByBc101cc1(cc1);
			l.setAb15ByBc101tipo31(tipo31);
			l.setBc101num31(num31);
			l.setAb80ByBc101ent31(ent31);
			l.setAb59ByBc101codmov2(mov2);
			l.setAb54ByBc101stat2(stat2);
			l.setAb19ByBc101local2(local2);
			l.setAb20ByBc101cc2(cc2);
			l.setAb59ByBc101codmov3(mov3);
			l.setAb54ByBc101stat3(stat3);
			l.setAb19ByBc101local3(local3);
			l.setAb20ByBc101cc3(cc3);
			sql.saveOrUpdate(l);
		}
	}
}
