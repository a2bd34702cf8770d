// Stand-in for the core library's DAO of Aa62 (postal codes: street, district, city).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa62;

public class Aa62DAO extends RootDAO<Aa62> {

	public Aa62 findByUniqueKey(String cep) {
		return unico("WHERE aa62cep = :cep", "cep", cep);
	}
}
