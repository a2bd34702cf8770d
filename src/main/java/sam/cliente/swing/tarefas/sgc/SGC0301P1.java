/*
 * Imports accounting entries from the TXT files in a chosen folder, one accounting lot per file.
 * Carregar lists the folder's .txt and .TXT files into a grid and proposes for each an upper-case
 * lot name taken from the file name and today's date. Importar validates each selected row, checks
 * whether its lot name already exists and may be reused, and collects file, name and date into a
 * MultiMap. After confirmation it passes the folder path and that map to SGC0301P1BO.importarTXT
 * in a background thread. A validation stop or a declined question leaves the screen open; a
 * completed import or any caught exception closes it.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import sam.business.sgc.SGC0301P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.exception.UniqueConstraintException;
import sam.vo.sgc.Eb07;

/**
 * Tela de Importação de lançamentos contábeis em TXT.
 * 
 */
public class SGC0301P1 extends TelaProcesso {
    private Label label1;
    private TextFieldArquivo txtPasta;
    private ScrollPane scrollPane2;
    private Spread sprArquivos;
    private Button btnCarregar;
    private Button btnImportar;

    /**
     * Construtor padrão.
     * 
     * @param parent JDialog
     */
    public SGC0301P1(Dialog parent) {
        super(parent);
        setTitle("SGC0301P1 - Importar Lan\u00e7amentos de Arquivos TXT");
        initComponents();
        setModal(true);
    }

    /**
     * BUILDER - Construção dos componentes da TELA.
     */
    protected void initComponents() {
        label1 = new Label();
        txtPasta = new TextFieldArquivo();
        scrollPane2 = new ScrollPane();
        sprArquivos = new Spread();
        btnCarregar = new Button();
        btnImportar = new Button();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        label1.setText("Pasta onde est\u00e3o os arquivos TXT");
        contentPane.add(label1);
        label1.setBounds(3, 2, 163, 14);
        contentPane.add(txtPasta);
        txtPasta.setBounds(3, 17, 336, 20);

        scrollPane2.setViewportView(sprArquivos);
        contentPane.add(scrollPane2);
        scrollPane2.setBounds(4, 47, 438, 374);

        btnCarregar.setText("Carregar");
        btnCarregar.setMnemonic('C');
        btnCarregar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { btnCarregarActionPerformed(e); }
        });
        contentPane.add(btnCarregar);
        btnCarregar.setBounds(343, 11, 100, 26);

        btnImportar.setText("Importar");
        btnImportar.setMnemonic('I');
        btnImportar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { btnImportarActionPerformed(e); }
        });
        contentPane.add(btnImportar);
        btnImportar.setBounds(343, 425, 100, 26);

        // calculando o tamanho preferido
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = contentPane.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        pack();
        setLocationRelativeTo(getOwner());

        // Only directories are offered, since the folder itself is scanned for files.
        txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
        sprArquivos.adicionaColuna(new ColunaString().setNome("Arquivos TXT").setEditavel(false));
        // Column names such as "Nome do Lote" are the keys by which cells are read and written
        // below, so renaming one here means renaming it in every getValor and setValueAt call.
        sprArquivos.adicionaColuna(new ColunaString(10, 'U').setNome("Nome do Lote").setLarguraTexto(10));
        sprArquivos.adicionaColuna(new ColunaData(0).setNome("Data do Lote").setLarguraTexto(10));
        sprArquivos.setPermiteInclusao(false);
        sprArquivos.setPermiteExclusao(false);
        sprArquivos.configuraSpread();

        super.setComponenteFocoInicial(txtPasta);
        super.setFocusOrder(txtPasta, sprArquivos, btnImportar);
    }

    private void btnCarregarActionPerformed(ActionEvent event) {
        if (txtPasta.getValorString() == null) {
            Mensagem.exibirMensagem("Necess\u00e1rio selecionar uma pasta.", TipoMensagem.INFORMATION);
            txtPasta.requestFocus();
            return;
        }

        File[] arquivos = new File(txtPasta.getValorString()).listFiles(new FileFilter() {
            public boolean accept(File file) {
                // The suffix match is case-sensitive: only names ending in .txt or .TXT pass, so a
                // file ending in .Txt is skipped.
                if ((file.getName().endsWith(".txt")) || (file.getName().endsWith(".TXT"))) {
                    return true;
                }
                return false;
            }
        });

        // Clearing first removes files from an earlier folder and lets the rows written by index i
        // below start at zero.
        sprArquivos.apagarSpread();

        // listFiles returns null when the path is not a readable directory, which leads to the
        // same message as a folder with no TXT files.
        if ((arquivos != null) && (arquivos.length > 0)) {
            String nomeLote = "";
            for (int i = 0; i < arquivos.length; i++) {
                sprArquivos.addRow();
                sprArquivos.setValueAt(arquivos[i].getName(), i, "Arquivos TXT");

                // The proposed lot name is the text before the first dot, cut to ten characters
                // and later upper-cased. For example, LANCAMENTOS2.txt gives LANCAMENTOS2 and then
                // LANCAMENTO, while a.b.txt gives A. The filter guarantees a dot exists, so
                // indexOf never returns -1 here.
                if (arquivos[i].getName().length() > 10) {
                    nomeLote = arquivos[i].getName().substring(0, arquivos[i].getName().indexOf("."));
                    if (nomeLote.length() > 10) {
                        nomeLote = nomeLote.substring(0, 10);
                    }
                } else {
                    nomeLote = arquivos[i].getName().substring(0, arquivos[i].getName().indexOf("."));
                }

                sprArquivos.setValueAt(nomeLote.toUpperCase(), i, "Nome do Lote");
                // Each row starts with the current date as its lot date, which the user may change
                // before importing.
                sprArquivos.setValueAt(new Date(), i, "Data do Lote");
            }
            if (sprArquivos.getRowCount() > 0) {
                // Editing opens on the first lot name so the proposals can be adjusted right away.
                sprArquivos.editarCelula(0, "Nome do Lote");
            }
        } else {
            Mensagem.exibirMensagem("Nenhum arquivo TXT encontrado no caminho selecionado.", TipoMensagem.INFORMATION);
            txtPasta.requestFocus();
        }
    }

    private void btnImportarActionPerformed(ActionEvent event) {
        try {
            final int[] selectedRows = sprArquivos.getSelectedRows();

            if ((selectedRows == null) || (selectedRows.length <= 0)) {
                Mensagem.exibirMensagem("Nenhum lote foi selecionado.", TipoMensagem.INFORMATION);
                return;
            }

            Eb07DAO eb07DAO = RootDAO.factory.getEb07DAO();

            // Holds the lot names already checked in this run, so a name repeated across several
            // selected rows is looked up and confirmed only once.
            List ids = new ArrayList();
            // Rows are appended with their own counter idx, because selected grid rows need not be
            // contiguous.
            final MultiMap mapLotes = new MultiMap("arquivo, nome, data");
            int idx = 0;

            for (int linha : selectedRows) {
                // A row missing its name or date stops the whole import before any work, puts the
                // cursor on that cell and returns without closing the screen.
                if (sprArquivos.getValorString(linha, "Nome do Lote") == null) {
                    Mensagem.exibirMensagem("Necess\u00e1rio informar o nome do lote.", TipoMensagem.INFORMATION);
                    sprArquivos.editarCelula(linha, "Nome do Lote");
                    return;
                }

                if (sprArquivos.getValorDate(linha, "Data do Lote") == null) {
                    Mensagem.exibirMensagem("Necess\u00e1rio informar a data do lote.", TipoMensagem.INFORMATION);
                    sprArquivos.editarCelula(linha, "Data do Lote");
                    return;
                }

                // Verifica se o Lote já existe
                if (!ids.contains(sprArquivos.getValorString(linha, "Nome do Lote"))) {
                    Eb07 eb07 = eb07DAO.findByUniqueKey(sprArquivos.getValorString(linha, "Nome do Lote"));
                    if (eb07 != null) {
                        // An existing lot the user may not access cannot be reused, so the row
                        // must be renamed.
                        if (!RootDAO.userPossuiAcessoAoRegistro(eb07)) {
                            Mensagem.exibirMensagem("Lote " + sprArquivos.getValorString(linha, "Nome do Lote")
                                            + " j\u00e1 existe, por\u00e9m o usu\u00e1rio logado n\u00e3o pode acess\u00e1-lo.",
                                    TipoMensagem.INFORMATION);
                            sprArquivos.editarCelula(linha, "Nome do Lote");
                            return;
                        } else {
                            // Answering no sends the user back to rename the lot; yes lets the row
                            // join the import under the existing name.
                            if (Mensagem.exibirMensagem(
                                    "Lote " + sprArquivos.getValorString(linha, "Nome do Lote") + " j\u00e1 existe. Deseja reutiliz\u00e1-lo?",
                                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                                sprArquivos.editarCelula(linha, "Nome do Lote");
                                return;
                            }
                        }
                    }
                }

                mapLotes.addRow();
                // Only the file name is stored; importarTXT receives the folder path separately.
                mapLotes.setValueAt(sprArquivos.getValorString(linha, "Arquivos TXT"), idx, "arquivo");
                mapLotes.setValueAt(sprArquivos.getValorString(linha, "Nome do Lote"), idx, "nome");
                mapLotes.setValueAt(sprArquivos.getValorDate(linha, "Data do Lote"), idx, "data");
                idx++;

                ids.add(sprArquivos.getValorString(linha, "Nome do Lote"));
            }

            if ((mapLotes == null) || (mapLotes.size() == 0)) {
                Mensagem.exibirMensagem("Nenhum arquivo selecionado para importa\u00e7\u00e3o.", TipoMensagem.INFORMATION);
                return;
            }

            if (Mensagem.exibirMensagem("Confirma a importa\u00e7\u00e3o dos lan\u00e7amentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // If iniciaExecucao returns false the method returns at once, so neither the success
            // message nor dispose runs.
            if (!new MultitecSwingThread("Aguarde...", true) {
                // As a field of the thread object, the flag survives the recursive call to
                // execucao, which limits the retry to one.
                private boolean repetiu = false;

                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SGC0301P1BO sgc0301P1BO = ProcessoMultitec.factory.getSGC0301P1BO();
                    try {
                        sgc0301P1BO.importarTXT(txtPasta.getValorString(), mapLotes, this.getControleThread());
                    } catch (UniqueConstraintException e) {
                        // On a conflict on Eb071uk the import is retried once from the start; a
                        // second conflict is passed on to the caller.
                        if (!repetiu && e.getConstraintName().equalsIgnoreCase("Eb071uk")) {
                            repetiu = true;
                            return execucao();
                        } else {
                            throw e;
                        }
                    }
                    return true;
                }
            }.iniciaExecucao()) {
                return;
            }

            Mensagem.exibirMensagem("Importa\u00e7\u00e3o realizada com sucesso.");
        } catch (IOException io) {
            Mensagem.exibirMensagem(io.getMessage(), TipoMensagem.ERROR);
        } catch (ValidacaoException v) {
            Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao importar lan\u00e7amentos.");
        }

        // Reached after a successful import or any caught exception; the early returns above skip
        // it and leave the screen open for correction.
        dispose();
    }

    public Button getBtnImportar() {
        return btnImportar;
    }

    public Label getLabel1() {
        return label1;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprArquivos() {
        return sprArquivos;
    }

    public TextFieldArquivo getTxtPasta() {
        return txtPasta;
    }

    public Button getBtnCarregar() {
        return btnCarregar;
    }
}
