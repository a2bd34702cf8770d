// Stand-in for the core library's SFP9013BO: plain stand-in for the HomologNet file: one line with the worker's document data and his latest termination.
package sam.business.sfp;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;
import sam.vo.cgs.Ab94;
import sam.vo.cgs.Ab96;

public class SFP9013BO extends ProcessoMultitec {

	public void gerarHomolognet(String pasta, String arquivo, Ab83 ab83, Ab96 ab96, Ab94 ab94, Ab92 cae1, Ab92 cae2, boolean b1, boolean b2, Integer i1, Integer i2, Integer i3, Integer i4, Integer i5, Integer i6, Integer i7, Integer i8, Integer i9, Integer i10, Integer i11, Integer i12, boolean b3, boolean b4, Date d1, Date d2, Date d3, Decimal v1, Decimal v2, Decimal v3, boolean b5, Integer i13, Decimal v4, Integer i14, Decimal v5, Decimal v6, Decimal v7, Decimal v8, Decimal v9, Decimal v10, Decimal v11, Decimal v12, Decimal v13, Decimal v14, Decimal v15, Decimal v16) throws Exception {
		ListResultSet rs = ArquivoSFP.trabalhadores(null, null, "ab83.ab83id = :id", "id", ab83.getAb83id());
		ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(rs, ArquivoSFP.DOC));
	}
}
