package sam.cliente.swing.kernel.main;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * AcertoBOFactory and AcertoDAOFactory run as the developer runs them (their main, in a folder that holds their source trees): "new XBO()"
 * and "new XDAO()" of the classes found in the business and dao trees become factory calls, with the factory's import; a constructor
 * with arguments and a class of another tree stay as they are.
 */
public class AcertoFactoryTest {

	/** The trees their main reads, by the names it gives them (on this system each is one folder of the working folder). */
	private static final String BUSINESS = "C:\\FontesSam3\\SAM\\src\\java\\sam\\business\\", DAO = "C:\\FontesSam3\\SAM\\src\\java\\sam\\dao\\",
			CLIENTE = "C:\\FontesSam3\\ClienteSAM\\src\\java\\sam\\";

	@Test
	public void trocaOsConstrutoresPelasFabricas() throws Exception {
		assertEquals("package x;\nimport java.util.List;\nimport sam.dao.kernel.RootDAO;\nimport sam.kernel.ProcessoMultitec;\nclass Tela {\n"
				+ "\tAb50BO bo = (ProcessoMultitec.factory.getAb50BO());\n\tAb50DAO dao = (RootDAO.factory.getAb50DAO());\n"
				+ "\tAb50BO outro = new Ab50BO(1);\n\tOutroBO x = new OutroBO();\n}\n", acerta("package x;\nimport java.util.List;\nclass Tela {\n\tAb50BO bo = new Ab50BO();\n"
				+ "\tAb50DAO dao = new  Ab50DAO();\n\tAb50BO outro = new Ab50BO(1);\n\tOutroBO x = new OutroBO();\n}\n"));
	}

	@Test
	public void trocaEmArquivoSemImportENaLinhaQueComecaPeloConstrutor() throws Exception {
		assertEquals("package x;\nimport sam.kernel.ProcessoMultitec;\nimport sam.dao.kernel.RootDAO;\nclass Sem {\n    void m() {\n"
				+ "        (ProcessoMultitec.factory.getAb50BO()).toString();\n        (RootDAO.factory.getAb50DAO()).toString();\n    }\n}\n",
				acerta("package x;\nclass Sem {\n    void m() {\n        new Ab50BO().toString();\n        new Ab50DAO().toString();\n    }\n}\n"));
	}

	/** Writes the source given beside an Ab50BO and an Ab50DAO, runs both tools on it and returns what they left. */
	private static String acerta(String fonte) throws Exception {
		File raiz = Files.createTempDirectory("acerto").toFile();
		File business = new File(new File(raiz, BUSINESS), "cgs");
		File dao = new File(new File(raiz, DAO), "cgs");
		File fontes = new File(raiz, CLIENTE);
		business.mkdirs();
		dao.mkdirs();
		fontes.mkdirs();
		Files.write(new File(business, "Ab50BO.java").toPath(), "class Ab50BO {}".getBytes());
		Files.write(new File(dao, "Ab50DAO.java").toPath(), "class Ab50DAO {}".getBytes());
		File tela = new File(fontes, "Tela.java");
		Files.write(tela.toPath(), fonte.getBytes());
		executa(AcertoBOFactory.class, raiz);
		executa(AcertoDAOFactory.class, raiz);
		return new String(Files.readAllBytes(tela.toPath()));
	}

	/** Runs the class's main in its own Java process in the working folder given and waits for it. */
	private static void executa(Class<?> classe, File pasta) throws Exception {
		String classes = new File(classe.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp", classes, classe.getName())
				.directory(pasta).inheritIO().start();
		assertEquals(0, p.waitFor());
	}
}
