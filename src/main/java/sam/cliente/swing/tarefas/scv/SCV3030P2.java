/*
 * A modal dialog that reads unit rows from a text file into a grid, then sends every grid row to
 * SCV3030P2BO to be recorded against the Cb06 given to the constructor. windowLoad fills the
 * read-only Romaneio and Pedido fields from that Cb06. "Visualizar TXT" checks that a record is
 * chosen in the field labelled "Coletor" and that a file path is set, asks for confirmation, then
 * calls SCE0201BO.importarTXT on a MultitecSwingThread. It appends one grid row per returned row
 * and turns ids into codes through the three DAOs. "Gravar" copies the hidden ids and the lote,
 * série and quantity back into a MultiMap, calls gravarUnidades, and closes the dialog on success,
 * so sprUnidades is the state the two buttons share.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0201BO;
import sam.business.scv.SCV3030P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.sce.Bc04;
import sam.vo.scv.Cb06;

public class SCV3030P2 extends TelaProcesso {

    /**
     * cb06 is stored after initComponents returns, which works because initComponents never reads
     * it; windowLoad and the Gravar worker use it later.
     */
    public SCV3030P2(Dialog par, Cb06 cb06) {
        super(par);
        setTitle("SCV3030P2 - Importar Unidades dos Itens");
        initComponents();
        this.cb06 = cb06;
        setModal(true);
    }

    /**
     * Builds the whole screen with absolute positions, then creates the DAOs, the navigation
     * control, the grid columns and the focus order that the two button handlers depend on.
     */
    protected void initComponents() {
        lblaIni3 = new Label();
        nvgBc04codigo = new TextFieldNavegacao();
        lblbc04nome = new Label();
        label16 = new Label();
        txtLocal = new TextFieldArquivo();
        lblbc04txtcop = new Label();
        label17 = new Label();
        label1 = new Label();
        label2 = new Label();
        txtRomaneio = new TextFieldInteger();
        txtPedido = new TextFieldInteger();
        btnVisualizarTxt = new Button();
        btnGravar = new Button();
        scrUnidades = new ScrollPane();
        sprUnidades = new Spread();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every component is placed only by its setBounds call; a component
        // added without bounds would have zero size and not show.
        contentPane.setLayout(null);

        //---- lblaIni3 ----
        lblaIni3.setText("Coletor");
        contentPane.add(lblaIni3);
        lblaIni3.setBounds(6, 11, 38, 14);

        //---- nvgBc04codigo ----
        nvgBc04codigo.setMaxLength(2);
        contentPane.add(nvgBc04codigo);
        nvgBc04codigo.setBounds(45, 5, 44, 20);

        //---- lblbc04nome ----
        lblbc04nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblbc04nome);
        lblbc04nome.setBounds(91, 5, 297, 20);

        //---- label16 ----
        label16.setText("Localiza\u00e7\u00e3o do Arquivo TXT");
        contentPane.add(label16);
        label16.setBounds(399, 13, 136, 14);
        contentPane.add(txtLocal);
        txtLocal.setBounds(6, 30, 530, 21);

        //---- lblbc04txtcop ----
        lblbc04txtcop.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblbc04txtcop);
        lblbc04txtcop.setBounds(543, 31, 467, 20);

        //---- label17 ----
        label17.setText("Localiza\u00e7\u00e3o para C\u00f3pia");
        contentPane.add(label17);
        label17.setBounds(894, 13, 116, 14);

        //---- label1 ----
        label1.setText("Romaneio");
        contentPane.add(label1);
        // The label keeps its preferred size and is only placed at a fixed origin, so a longer
        // text widens it to the right.
        label1.setBounds(new Rectangle(new Point(6, 67), label1.getPreferredSize()));

        //---- label2 ----
        label2.setText("Pedido");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(268, 67), label2.getPreferredSize()));

        //---- txtRomaneio ----
        txtRomaneio.setEditable(false);
        // The value is capped at 999999999, which allows nine digits.
        txtRomaneio.setMaxValue(999999999L);
        contentPane.add(txtRomaneio);
        txtRomaneio.setBounds(new Rectangle(new Point(60, 60), txtRomaneio.getPreferredSize()));

        //---- txtPedido ----
        txtPedido.setEditable(false);
        txtPedido.setMaxValue(999999999L);
        contentPane.add(txtPedido);
        txtPedido.setBounds(new Rectangle(new Point(307, 60), txtPedido.getPreferredSize()));

        //---- btnVisualizarTxt ----
        btnVisualizarTxt.setText("Visualizar TXT");
        btnVisualizarTxt.setMnemonic('V');
        btnVisualizarTxt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnVisualizarTxtActionPerformed(e);
            }
        });
        contentPane.add(btnVisualizarTxt);
        btnVisualizarTxt.setBounds(543, 55, 150, 30);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(860, 55, 150, 30);

        //======== scrUnidades ========
        {
            scrUnidades.setBorder(new TitledBorder("Unidades"));
            scrUnidades.setViewportView(sprUnidades);
        }
        contentPane.add(scrUnidades);
        scrUnidades.setBounds(5, 86, 1005, 565);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                    preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                    preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            // The same size is set as minimum and preferred, so pack cannot shrink the content
            // pane below the area the fixed bounds need.
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack has to follow the preferred-size step to use it, and centring on the owner comes
        // after pack so it uses the final dialog size.
        pack();
        setLocationRelativeTo(getOwner());

        // These DAOs are used only by the import, to turn the ids returned by importarTXT into the
        // codes and descriptions shown in the grid.
        ab50Dao = RootDAO.factory.getAb50DAO();
        ab54Dao = RootDAO.factory.getAb54DAO();
        ab19Dao = RootDAO.factory.getAb19DAO();
        // Each adicionaComponente call binds a component to the named property, so txtLocal is
        // filled from bc04txtarq and the copy label from bc04txtcop; both buttons refuse to run
        // while getObjeto returns null.
        controleBc04codigo = new ControleDeNavegacao(Bc04.class);

        controleBc04codigo.adicionaComponente(nvgBc04codigo, "bc04codigo");
        controleBc04codigo.adicionaComponente(lblbc04nome, "bc04nome");
        controleBc04codigo.adicionaComponente(txtLocal, "bc04txtarq");
        controleBc04codigo.adicionaComponente(lblbc04txtcop, "bc04txtcop");
        // The column names set here are the keys that the import and Gravar use in setValueAt and
        // getValor calls, so renaming a column means changing those strings too; every column is
        // read-only.
        sprUnidades.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
        sprUnidades.adicionaColuna(new ColunaString(15).setNome("C\u00F3digo").setEditavel(false).setLarguraTexto(15));
        sprUnidades.adicionaColuna(new ColunaString(30).setNome("Descri\u00E7\u00E3o").setEditavel(false).setLarguraTexto(30));
        sprUnidades.adicionaColuna(new ColunaString(6).setNome("UMV").setEditavel(false).setLarguraTexto(6));
        sprUnidades.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
        sprUnidades.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
        sprUnidades.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
        sprUnidades.adicionaColuna(new ColunaString(15).setNome("S\u00E9rie").setEditavel(false).setLarguraTexto(13));
        // The quantity column accepts values from -99999999.999999 to 99999999.999999.
        sprUnidades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(14));
        // The three hidden integer columns carry the raw ids from the import to Gravar; the
        // visible Status and Local cells hold codes only and can be empty while the id is set.
        sprUnidades.adicionaColuna(new ColunaInteger(true).setNome("idItem").setVisivel(false));
        sprUnidades.adicionaColuna(new ColunaInteger(true).setNome("idStatus").setVisivel(false));
        sprUnidades.adicionaColuna(new ColunaInteger(true).setNome("idLocal").setVisivel(false));
        // Users can neither add nor delete rows, so the grid contains only rows appended by the
        // import.
        sprUnidades.setPermiteExclusao(false);
        sprUnidades.setPermiteInclusao(false);

        // configuraSpread runs after every column has been added.
        sprUnidades.configuraSpread();
        // The file chooser is limited to the txt extension.
        txtLocal.setExtensoesPermitidas(new String[]{"txt"});
        super.setComponenteFocoInicial(nvgBc04codigo);

        super.setFocusOrder(nvgBc04codigo, txtLocal, btnVisualizarTxt, btnGravar);
    }

    /**
     * Shows the romaneio number and the pedido number taken from cb06; any exception, including
     * one from a missing linked record, goes to TelaErro with a load-error message.
     */
    @Override
    protected void windowLoad() {
        try {
            txtRomaneio.setValor(cb06.getCb06num());
            txtPedido.setValor(cb06.getEa01ByCb06doc().getEa01num());
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela SCV3030P2.");
        }
    }

    /**
     * Checks the inputs, asks for confirmation, then imports the file on a MultitecSwingThread and
     * appends the result to sprUnidades.
     */
    private void btnVisualizarTxtActionPerformed(ActionEvent e) {
        try {
            // Each failed check shows a message, moves focus to the field that needs a value, and
            // stops before anything is read.
            if (controleBc04codigo.getObjeto() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar o coletor.", TipoMensagem.INFORMATION);
                nvgBc04codigo.requestFocus();
                return;
            }
            if (txtLocal.getValorString() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar o local do arquivo a importar.", TipoMensagem.INFORMATION);
                txtLocal.requestFocus();
                return;
            }
            // Only a result equal to JOptionPane.NO_OPTION cancels; any other answer goes on to
            // the import.
            if (Mensagem.exibirMensagem("Confirma a importa\u00e7\u00e3o de itens de arquivo txt?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            final MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Importando itens de arquivo txt", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The business object receives the thread's control object before importarTXT
                    // runs.
                    SCE0201BO sce0201BO = ProcessoMultitec.factory.getSCE0201BO();
                    sce0201BO.setControleThread(this.getControleThread());
                    // The spread is filled by appending rows after any already present and
                    // addressing each new row by linha; running the import twice appends a second
                    // batch after the first.
                    MultiMap multiMap = sce0201BO.importarTXT(txtLocal.getValorString(),(Bc04) controleBc04codigo.getObjeto());
                    // A null or empty result falls through to the ValidacaoException below instead
                    // of leaving the grid unchanged without notice.
                    if (multiMap != null && multiMap.size() > 0) {
                        // linha starts at the current row count, so with 3 rows already present
                        // and 2 imported rows, the new data goes to rows 3 and 4.
                        int linha = sprUnidades.getRowCount();
                        for (int i=0; i < multiMap.size(); i++, linha++) {
                            // addRow must come before the setValueAt calls for that row, because
                            // they address it by index linha.
                            sprUnidades.addRow();
                            sprUnidades.setValueAt(multiMap.getValorString(i, "mps"), linha, "MPS");
                            Long id = multiMap.getValorLong(i, "idItem");
                            // The item is read with get(id), and its code, description and UMV
                            // fill three cells; the status and location use get(id, false) and are
                            // checked for null.
                            Ab50 ab50 = ab50Dao.get(id);
                            sprUnidades.setValueAt(id, linha, "idItem");
                            sprUnidades.setValueAt(ab50.getAb50codigo(), linha, "C\u00F3digo");
                            sprUnidades.setValueAt(ab50.getAa50().getAa50na(), linha, "Descri\u00E7\u00E3o");
                            sprUnidades.setValueAt(ab50.getAb50umv(), linha, "UMV");
                            id = multiMap.getValorLong(i, "status");
                            Ab54 ab54 = ab54Dao.get(id, false);
                            // A missing status record leaves the Status cell null, but its id is
                            // still stored in idStatus, and Local follows the same rule below.
                            sprUnidades.setValueAt(ab54 == null ? null : ab54.getAb54codigo(), linha, "Status");
                            sprUnidades.setValueAt(id, linha, "idStatus");
                            id = multiMap.getValorLong(i, "idLocal");
                            Ab19 ab19 = ab19Dao.get(id, false);
                            sprUnidades.setValueAt(ab19 == null ? null : ab19.getAb19codigo(), linha, "Local");
                            sprUnidades.setValueAt(id, linha, "idLocal");
                            sprUnidades.setValueAt(multiMap.getValorString(i, "lote"), linha, "Lote");
                            sprUnidades.setValueAt(multiMap.getValorString(i, "serie"), linha, "S\u00E9rie");
                            sprUnidades.setValueAt(multiMap.getValorDecimal(i, "quantidade"), linha, "Quantidade");
                        }
                        return true;
                    }
                    // Reached only when importarTXT returns no rows.
                    throw new ValidacaoException("Nenhum item foi importado do txt.");
                }
            };
            // The return value of iniciaExecucao is not used here, because the rows are already
            // added by the worker.
            thread.iniciaExecucao();
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (IOException io) {
            TelaErro.trataErro(io, "Erro ao efetuar leitura em arquivo.");
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar itens de arquivo txt.");
        }
    }

    /**
     * Converts every grid row into a MultiMap, sends it with cb06 and the selected record to
     * gravarUnidades on a MultitecSwingThread, and closes the dialog if that succeeds.
     */
    private void btnGravarActionPerformed(ActionEvent e) {
        try {            
            // Unlike the import, this check does not move focus; a file path is not needed because
            // the data comes from the grid.
            if (controleBc04codigo.getObjeto() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar o coletor.", TipoMensagem.INFORMATION);
                return;
            }
            // Only JOptionPane.NO_OPTION stops the process.
            if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gravando unidades", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCV3030P2BO scv3030P2BO = ProcessoMultitec.factory.getSCV3030P2BO();
                    scv3030P2BO.setControleThread(getControleThread());
                    // These six keys name the MultiMap columns that the loop fills from the grid.
                    MultiMap unidades = new MultiMap("idItem, idStatus, idLocal, lote, serie, quantidade");
                    // Grid row i becomes MultiMap row i; with an empty grid the loop does nothing
                    // and an empty map is still passed to gravarUnidades.
                    for (int i=0; i < sprUnidades.getRowCount(); i++) {
                       // addRow comes first so that row i exists before the six setValueAt calls
                       // write to it.
                       unidades.addRow();
                       unidades.setValueAt(sprUnidades.getValorLong(i, "idItem"), i, "idItem");
                       unidades.setValueAt(sprUnidades.getValorLong(i, "idStatus"), i, "idStatus");
                       unidades.setValueAt(sprUnidades.getValorLong(i, "idLocal"), i, "idLocal");
                       unidades.setValueAt(sprUnidades.getValorString(i, "Lote"), i, "lote");
                       unidades.setValueAt(sprUnidades.getValorString(i, "S\u00E9rie"), i, "serie");
                       unidades.setValueAt(sprUnidades.getValorDecimal(i, "Quantidade"), i, "quantidade");
                    }
                    // cb06 is the record given to the constructor, and the coletor is read again
                    // at save time, so changing the selection after importing changes what is
                    // saved.
                    scv3030P2BO.gravarUnidades(unidades, cb06, (Bc04) controleBc04codigo.getObjeto());
                    return true;
                }
            };
            // The success message and dispose happen only when iniciaExecucao returns true;
            // otherwise the dialog stays open with its grid.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                dispose();
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gravar unidades.");
        }
    }

    /**
     * Accessors return the screen components themselves; every component field except txtRomaneio
     * and txtPedido has one.
     */
    public Button getBtnGravar() {
        return btnGravar;
    }

    public Button getBtnVisualizarTxt() {
        return btnVisualizarTxt;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel16() {
        return label16;
    }

    public Label getLabel17() {
        return label17;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLblaIni3() {
        return lblaIni3;
    }

    public Label getLblbc04nome() {
        return lblbc04nome;
    }

    public Label getLblbc04txtcop() {
        return lblbc04txtcop;
    }

    public TextFieldNavegacao getNvgBc04codigo() {
        return nvgBc04codigo;
    }

    public ScrollPane getScrUnidades() {
        return scrUnidades;
    }

    public Spread getSprUnidades() {
        return sprUnidades;
    }

    public TextFieldArquivo getTxtLocal() {
        return txtLocal;
    }

    // Usado nesta tela
    private Label lblaIni3;
    private TextFieldNavegacao nvgBc04codigo;
    private Label lblbc04nome;
    private Label label16;
    private TextFieldArquivo txtLocal;
    private Label lblbc04txtcop;
    private Label label17;
    private Label label1;
    private Label label2;
    private TextFieldInteger txtRomaneio;
    private TextFieldInteger txtPedido;
    private Button btnVisualizarTxt;
    private Button btnGravar;
    private ScrollPane scrUnidades;
    private Spread sprUnidades;
    /**
     * Set once in the constructor; read by windowLoad and by the Gravar worker.
     */
    private Cb06 cb06;
    /**
     * Holds the record chosen through nvgBc04codigo; both buttons read its getObjeto.
     */
    private ControleDeNavegacao controleBc04codigo;
    /**
     * Assigned in initComponents and used only inside the import worker.
     */
    private Ab50DAO ab50Dao;
    private Ab54DAO ab54Dao;
    private Ab19DAO ab19Dao;
} // end SCV3030P2
