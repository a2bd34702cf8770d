package sam.cliente.swing.kernel.main;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.Test;

/**
 * AcertoBOFactory and AcertoDAOFactory, through the methods their main calls on a small source tree: "new XBO()" and
 * "new XDAO()" of the classes found in the business and dao trees become factory calls, with the factory's import;
 * a constructor with arguments and a class of another tree stay as they are.
 */
public class AcertoFactoryTest {

	@Test
	public void trocaOsConstrutoresPelasFabricas() throws Exception {
		File raiz = Files.createTempDirectory("acerto").toFile();
		File business = new File(raiz, "business/cgs");
		File dao = new File(raiz, "dao/cgs");
		File fontes = new File(raiz, "cliente");
		business.mkdirs();
		dao.mkdirs();
		fontes.mkdirs();
		Files.write(new File(business, "Ab50BO.java").toPath(), "class Ab50BO {}".getBytes());
		Files.write(new File(dao, "Ab50DAO.java").toPath(), "class Ab50DAO {}".getBytes());
		File tela = new File(fontes, "Tela.java");
		Files.write(tela.toPath(), ("package x;\nimport java.util.List;\nclass Tela {\n\tAb50BO bo = new Ab50BO();\n"
				+ "\tAb50DAO dao = new  Ab50DAO();\n\tAb50BO outro = new Ab50BO(1);\n\tOutroBO x = new OutroBO();\n}\n").getBytes());

		AcertoBOFactory bo = new AcertoBOFactory();
		chama(bo, "carregarBOs", new File(raiz, "business"));
		chama(bo, "executaAlteracoes", fontes);
		AcertoDAOFactory daos = new AcertoDAOFactory();
		chama(daos, "carregarDaos", new File(raiz, "dao"));
		chama(daos, "executaAlteracoes", fontes);

		assertEquals("package x;\nimport java.util.List;\nimport sam.dao.kernel.RootDAO;\nimport sam.kernel.ProcessoMultitec;\nclass Tela {\n"
				+ "\tAb50BO bo = (ProcessoMultitec.factory.getAb50BO());\n\tAb50DAO dao = (RootDAO.factory.getAb50DAO());\n"
				+ "\tAb50BO outro = new Ab50BO(1);\n\tOutroBO x = new OutroBO();\n}\n", new String(Files.readAllBytes(tela.toPath())));
	}

	private static void chama(Object o, String nome, File pasta) throws Exception {
		Method m = o.getClass().getDeclaredMethod(nome, File.class);
		m.setAccessible(true);
		m.invoke(o, pasta);
	}
}
