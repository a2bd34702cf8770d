// Stand-in for the core library's DAO of Aa00, the installation's key/value settings (e.g. "ultima.data.atualizacao").
package sam.dao.cas;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa00;

public class Aa00DAO extends RootDAO<Aa00> {

	public Aa00 findByChave(String chave) {
		return unico("WHERE aa00chave = :chave", "chave", chave);
	}

	/** The date stored under a key, or null when the key is absent. */
	public Date findDateByChave(String chave) {
		Aa00 aa00 = findByChave(chave);
		return aa00 == null ? null : aa00.getAa00data();
	}

	/** Stores a date under a key, creating the row the first time. */
	public void saveOrUpdateData(String chave, Date data) {
		Aa00 aa00 = findByChave(chave);
		if (aa00 == null) {
			aa00 = new Aa00();
			aa00.setAa00chave(chave);
		}
		aa00.setAa00data(data);
		saveOrUpdate(aa00);
	}
}
