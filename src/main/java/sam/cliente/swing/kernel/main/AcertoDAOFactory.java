/*
 * Rewrites Java sources so that direct construction of data access classes becomes a call on a
 * shared factory. main first fills the daos set with carregarDaos from one source tree, then walks
 * two trees with executaAlteracoes, which passes each .java file to tratarArquivo. tratarArquivo
 * reads the lines through obterTextos, replaces every matching "new Name()" with
 * "(RootDAO.factory.getName())" and rewrites the file, adding the RootDAO import, only when a line
 * changed. Since matching uses only names already in daos, the loading step must run first.
 */
package sam.cliente.swing.kernel.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AcertoDAOFactory {

    /**
     * Class names from file names without ".java"; every name is tried against every candidate
     * line.
     */
    Set<String> daos = new HashSet<String>();
    StringBuilder texto = new StringBuilder();

    public static void main(String[] args) {
        AcertoDAOFactory acerto = new AcertoDAOFactory();
        acerto.carregarDaos(new File("C:\\FontesSam3\\SAM\\src\\java\\sam\\dao\\"));
        acerto.executaAlteracoes(new File("C:\\FontesSam3\\ClienteSAM\\src\\java\\sam\\"));
        acerto.executaAlteracoes(new File("C:\\FontesSam3\\SAM\\src\\java\\sam\\"));
    }

    private void executaAlteracoes(File diretorio) {
        try {
            // A null listing stops this directory; an exception in one file is only printed.
            for (File f : diretorio.listFiles()) {
                try {
                // BaseDAOFactory.java, in any letter case, is never rewritten, and CVS directories
                // are not entered.
                if (!f.getName().equalsIgnoreCase("BaseDAOFactory.java")) {
                    if (f.isDirectory() && !f.getName().equals("CVS")) {
                        executaAlteracoes(f);
                    } else if (f.getName().toUpperCase().endsWith(".JAVA")) {
                        tratarArquivo(f);
                    }

                }
                } catch (Exception e) {
                    System.out.println("Erro arquivo " + f);
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            System.out.println("Erro arquivo " + diretorio);
            e.printStackTrace();
        }
    }

    public void tratarArquivo(File f) throws Exception {
        List<String> textos = obterTextos(f);
        boolean alterado = false;
        for (int i = 0; i < textos.size(); i++) {
            String linha = textos.get(i);
            String linhaBranco = linha.replace(" ", "");
            //se esta linha conter new e DAO, troca "new XDAO()" pela chamada da fabrica
            if (linhaBranco.indexOf("new") >= 0 && linhaBranco.indexOf("DAO()") > 0) {
                Iterator<String> iterator = daos.iterator();
                while (iterator.hasNext()) {
                    String BO = iterator.next();
                    // Each occurrence is tried in turn; after a replacement the line is rebuilt
                    // and the search resumes one past the old position in the new text.
                    for (int count = linha.indexOf(BO); count != -1; count = linha.indexOf(BO, count + 1)) {
                        String PO_COMPLETO = BO;

                        int inicioProcurarNew = 0;
                        // Only spaces may separate the closest preceding "new" from the name, so a
                        // name that is merely the end of a longer class name is skipped.
                        int indexOfNew = linha.substring(inicioProcurarNew, count).lastIndexOf("new");
                        if (indexOfNew == -1) {
                            continue;
                        }
                        if (!linha.substring(indexOfNew, count).replace(" ", "").equals("new")) {
                            continue;
                        }
                        int finalDoIndex = count + PO_COMPLETO.length();
                        // Only spaces and "(" may sit between the name and the first ")", so calls
                        // with arguments or longer names are skipped.
                        int indexFinalParenteses = linha.indexOf(")", finalDoIndex);
                        if (indexFinalParenteses == -1) {
                            continue;
                        }
                        if (!linha.substring(finalDoIndex, indexFinalParenteses).replace(" ", "").equals("(")) {
                            continue;
                        }
                        String POS = linha.substring(count, count + PO_COMPLETO.length()).replace(" ", "");


                        alterado = true;
                        String novoIndex = "RootDAO.factory.get" + POS + "()";
                        novoIndex = "(" + novoIndex + ")";
                        // Example: "XDAO d = new XDAO();" has "new" at 9, the name at 13 and ")"
                        // at 18, so it becomes "XDAO d = (RootDAO.factory.getXDAO());".
                        linha = linha.substring(0, indexOfNew) + novoIndex + linha.substring(indexFinalParenteses + 1, linha.length());
                        textos.set(i, linha);
                    }
                }
            }

        }

        if (alterado) {
            //            GRAVA ARQUIVO
            System.out.println("Gravando " + f.getName());
            StringBuilder bufer = new StringBuilder("");
            boolean ocorreu = false;
            boolean temImport = false;
            for (String s : textos) {
                // Only lines starting with "import" at column zero count; an indented import is
                // not seen.
                temImport |= s.startsWith("import");
            }
            for (String str : textos) {
                bufer.append(str).append("\n");
                // The RootDAO import is inserted once, after the first import line; files with no
                // import line get it after the package line or at the top.
                if ((str.startsWith("import") || (!temImport && str.startsWith("package"))) && !ocorreu) {
                    ocorreu = true;
                    bufer.append("import sam.dao.kernel.RootDAO;").append("\n");
                }

            }
            if (!ocorreu) {
                bufer.insert(0, "import sam.dao.kernel.RootDAO;\n");
            }
            // The whole file is rewritten with "\n" line endings and the platform default charset,
            // whatever it used before.
            f.delete();
            f.createNewFile();
            FileWriter w = new FileWriter(f);
            w.write(bufer.toString());
            w.flush();
            w.close();
        }
    }

    /**
     * Returns the lines in order without their terminators; an empty file gives an empty list.
     */
    private List<String> obterTextos(File arq) throws Exception {
        BufferedReader br = new BufferedReader(new FileReader(arq));
        String s = br.readLine();
        List<String> textos = new ArrayList<String>();
        while (s != null) {
            textos.add(s);
            s = br.readLine();
        }
        br.close();
        return textos;
    }

    private void carregarDaos(File diretorio) {
        // Besides CVS directories and names ending in BASE, directories ending in KERNEL are
        // skipped, so their classes get no factory call.
        File arquivos[] = diretorio.listFiles(new FileFilter() {
            public boolean accept(File arq) {
                if (arq.getName().toUpperCase().endsWith("BASE")) {
                    return false;
                } else if (arq.isDirectory() && arq.getName().toUpperCase().endsWith("CVS")) {
                    return false;
                } else if (arq.isDirectory() && arq.getName().toUpperCase().endsWith("KERNEL")) {
                    return false;
                } else if (arq.isDirectory() || arq.getName().endsWith(".java")) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // A directory that cannot be listed gives null here and the loop throws out of main;
        // nested directories all feed one flat set.
        for (File arquivo : arquivos) {
            if (arquivo.isDirectory()) {
                texto.append("\n\n//*****************" + arquivo.getName() + "*****************\n");
                carregarDaos(arquivo);
            } else {
                String nome = arquivo.getName().replace(".java", "");
                texto.append("\npublic " + nome + " get" + nome.substring(0, 1).toUpperCase() + nome.substring(1, nome.length()) + "(){\n");
                texto.append("return new " + nome + "();\n");
                texto.append("}\n");
                daos.add(arquivo.getName().replace(".java", ""));
            }
        }
    }
}
