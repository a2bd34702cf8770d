/*
 * Rewrites Java sources so that direct construction of business classes becomes a call on a shared
 * factory. main fills the BOs set from file names with carregarBOs, then walks two source trees
 * with executaAlteracoes, which hands each .java file to tratarArquivo. tratarArquivo reads the
 * lines through obterTextos, replaces each matching "new Name()" and rewrites the file only when
 * something changed. Loading must come first, because an empty BOs set matches nothing.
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

public class AcertoBOFactory {

    /**
     * Class names from file names without the .java suffix; tratarArquivo tries each one against
     * every candidate line.
     */
    Set<String> BOs = new HashSet<String>();
    StringBuilder texto = new StringBuilder("");

    public static void main(String[] args) {
        AcertoBOFactory acerto = new AcertoBOFactory();
        acerto.carregarBOs(new File("C:\\FontesSam3\\SAM\\src\\java\\sam\\business\\"));
        acerto.executaAlteracoes(new File("C:\\FontesSam3\\ClienteSAM\\src\\java\\sam\\"));
        acerto.executaAlteracoes(new File("C:\\FontesSam3\\SAM\\src\\java\\sam\\"));
    }

    private void executaAlteracoes(File diretorio) {
        try {
            // listFiles returns null for a path that cannot be listed, and the loop then throws
            // into the outer catch; a failure on one entry is caught inside, so the remaining
            // entries are still processed.
            for (File f : diretorio.listFiles()) {
                try {
                if (!f.getName().equalsIgnoreCase("BOFactory.java")) {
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
            //se esta linha conter new e Bo, troca "new XBO()" pela chamada da fabrica
            if (linhaBranco.indexOf("new") >= 0 && linhaBranco.toUpperCase().indexOf("BO()") > 0) {
                Iterator<String> iterator = BOs.iterator();
                while (iterator.hasNext()) {
                    String BO = iterator.next();
                    for (int count = linha.indexOf(BO); count != -1; count = linha.indexOf(BO, count + 1)) {
                        String PO_COMPLETO = BO;

                        int inicioProcurarNew = 0;
                        // The nearest "new" before the name must be separated from it only by
                        // spaces, which rejects a name that is only the tail of a longer one: ABO
                        // inside "new XABO()" leaves "newX".
                        int indexOfNew = linha.substring(inicioProcurarNew, count).lastIndexOf("new");
                        if (indexOfNew == -1) {
                            continue;
                        }
                        if (!linha.substring(indexOfNew, count).replace(" ", "").equals("new")) {
                            continue;
                        }
                        int finalDoIndex = count + PO_COMPLETO.length();
                        // Between the name and the first ")" only spaces and "(" may appear, so
                        // "new XBO(arg)" or "new XBOImpl()" is left alone.
                        int indexFinalParenteses = linha.indexOf(")", finalDoIndex);
                        if (indexFinalParenteses == -1) {
                            continue;
                        }
                        if (!linha.substring(finalDoIndex, indexFinalParenteses).replace(" ", "").equals("(")) {
                            continue;
                        }
                        String POS = linha.substring(count, count + PO_COMPLETO.length()).replace(" ", "");


                        alterado = true;
                        String novoIndex = "ProcessoMultitec.factory.get" + POS + "()";
                        novoIndex = "(" + novoIndex + ")";
                        // Example: in "XBO bo = new XBO();" the XBO at 0 has no "new" before it
                        // and is skipped; the one at 13 has "new" at 9 and ")" at 17, giving "XBO
                        // bo = (ProcessoMultitec.factory.getXBO());".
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
                temImport |= s.startsWith("import");
            }
            for (String str : textos) {
                bufer.append(str).append("\n");
                // The factory import goes after the first line starting with "import"; a file
                // without imports gets it after the package line or at the top, and an existing
                // import is added again.
                if ((str.startsWith("import") || (!temImport && str.startsWith("package"))) && !ocorreu) {
                    ocorreu = true;
                    bufer.append("import sam.kernel.ProcessoMultitec;").append("\n");
                }

            }
            if (!ocorreu) {
                bufer.insert(0, "import sam.kernel.ProcessoMultitec;\n");
            }
            // The file is replaced whole: lines are rejoined with "\n" whatever their original
            // endings, and reading and writing both use the platform default charset.
            f.delete();
            f.createNewFile();
            FileWriter w = new FileWriter(f);
            w.write(bufer.toString());
            w.flush();
            w.close();
        }
    }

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

    private void carregarBOs(File diretorio) {
        // Accepts directories except those whose name ends in CVS, and files ending in the
        // exact-case ".java"; any entry whose name ends in BASE, ignoring case, is dropped.
        File arquivos[] = diretorio.listFiles(new FileFilter() {

            public boolean accept(File arq) {
                if (arq.getName().toUpperCase().endsWith("BASE")) {
                    return false;
                } else if (arq.isDirectory() && arq.getName().toUpperCase().endsWith("CVS")) {
                    return false;
                } else if (arq.isDirectory() || arq.getName().endsWith(".java")) {
                    return true;
                } else {
                    return false;
                }
            }
        });


        for (File arquivo : arquivos) {
            if (arquivo.isDirectory()) {
                texto.append("\n\n//*****************" + arquivo.getName() + "*****************\n");
                carregarBOs(arquivo);
            } else {
                String nome = arquivo.getName().replace(".java", "");
                // Example: XBO.java yields "public XBO getXBO(){", a body returning new XBO() and
                // a closing brace; only the first letter of the name is upper-cased for the
                // getter.
                texto.append("\npublic " + nome + " get" + nome.substring(0, 1).toUpperCase() + nome.substring(1, nome.length()) + "(){\n");
                texto.append("return new " + nome + "();\n");
                texto.append("}\n");
                BOs.add(arquivo.getName().replace(".java", ""));
            }
        }


    }
}
