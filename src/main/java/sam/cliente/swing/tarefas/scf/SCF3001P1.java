/*
 * A modal dialog that exports a collection remittance file for one bank record and one movement
 * number. On load it fills in the folder, file extension, next remittance number, bearer and
 * operation from the given Ab45, and it lists that bank's layout fields in a grid whose content
 * column the user can edit. On Export it checks the file name and folder, asks for confirmation,
 * and then runs a worker thread. That thread turns the grid into a map keyed by record and start
 * position and hands it, with the form values, to SCF3001P1BO. The grid's button column opens
 * CGS0505P3 for the Ab451 held in the selected row.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF3001P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS0505P3;
import sam.dao.cgs.Ab451DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da022DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab451;

/**
 * Dialog built on TelaProcesso; every component is placed with absolute bounds, so moving or
 * resizing one means editing its setBounds call.
 */
public class SCF3001P1 extends TelaProcesso {
    private Label label10;

    private TextFieldArquivo txtPasta;

    private Label label9;

    private TextFieldString txtArquivo;

    private TextFieldString txtAb45extarqrem;

    private Button btnExportar;

    private Label label2;

    private TextFieldData txtDtRemessa;

    private Label label5;

    private TextFieldInteger txtRemessa;

    private Label label6;

    private TextFieldNavegacao nvgAb02port;

    private Label lblAb02descr;

    private Label lblAb19descr;

    private TextFieldNavegacao nvgAb19oper;

    private Label label7;

    private Label label1;

    private Label label3;

    private Panel panel10;

    private ScrollPane scrollPane2;

    private Spread sprAb451s;

    private TextFieldInteger txtMovimento;

    private TextFieldNavegacao nvgAb45Codigo;

    private Label lblAb45nome;

    /**
     * Both DAOs are fetched from RootDAO.factory near the end of initComponents and are first used
     * in windowLoad.
     */
    private Ab451DAO ab451Dao;

    private Da022DAO da022Dao;

    /**
     * Each ControleDeNavegacao ties a code field and a description label to an entity class
     * through the property names given to adicionaComponente; getObjeto on it supplies the Ab02
     * and Ab19 sent to the export.
     */
    private ControleDeNavegacao controleAb45;

    private ControleDeNavegacao controleAb02;

    private ControleDeNavegacao controleAb19;

    /**
     * Movement number taken from the constructor; it becomes the default file-name suffix, is
     * shown read-only and is passed to the export.
     */
    private Integer movimento;

    /**
     * Bank record taken from the constructor; when it is null, windowLoad leaves the bank fields
     * blank and the grid empty.
     */
    private Ab45 ab45;

    /**
     * Action behind the grid's "..." column; it only forwards the event to
     * do_botaoOpcoes_ActionPerformed.
     */
    private Action botaoOpcoesAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            do_botaoOpcoes_ActionPerformed(e);
        };
    };

    /**
     * initComponents reads neither ab45 nor mov, so storing them after it is enough; windowLoad
     * and the export are what read them.
     */
    public SCF3001P1(Dialog owner, Ab45 ab45, Integer mov) {
        super(owner);
        setTitle("SCF3001P1 - Exportar Remessa para Cobran\u00E7a");
        initComponents();
        // A modal dialog blocks input to its owner while visible, and setVisible(true) returns
        // only after the dialog is hidden or disposed.
        this.setModal(true);
        this.ab45 = ab45;
        this.movimento = mov;

    }

    /**
     * Builds the layout, the DAOs, the three navigation controls, the grid columns and the focus
     * order; it must run before windowLoad, which fills these components.
     */
    protected void initComponents() {
        label10 = new Label();
        txtPasta = new TextFieldArquivo();
        label9 = new Label();
        txtArquivo = new TextFieldString();
        txtAb45extarqrem = new TextFieldString();
        btnExportar = new Button();
        label2 = new Label();
        txtDtRemessa = new TextFieldData();
        label5 = new Label();
        txtRemessa = new TextFieldInteger();
        label6 = new Label();
        nvgAb02port = new TextFieldNavegacao();
        lblAb02descr = new Label();
        lblAb19descr = new Label();
        nvgAb19oper = new TextFieldNavegacao();
        label7 = new Label();
        label1 = new Label();
        label3 = new Label();
        panel10 = new Panel();
        scrollPane2 = new ScrollPane();
        sprAb451s = new Spread();
        txtMovimento = new TextFieldInteger();
        nvgAb45Codigo = new TextFieldNavegacao();
        lblAb45nome = new Label();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        label10.setText("Local para criar o arquivo");
        contentPane.add(label10);
        label10.setBounds(10, 270, 152, 13);
        contentPane.add(txtPasta);
        txtPasta.setBounds(10, 285, 645, 21);

        label9.setText("Nome do arquivo");
        contentPane.add(label9);
        label9.setBounds(10, 310, 105, 12);
        contentPane.add(txtArquivo);
        txtArquivo.setBounds(10, 325, 231, 21);

        // The extension field holds at most 3 characters; its value is passed to the export as its
        // own argument, apart from the file name.
        txtAb45extarqrem.setMaxLength(3);
        contentPane.add(txtAb45extarqrem);
        txtAb45extarqrem.setBounds(245, 325, 28, 21);

        btnExportar.setText("Exportar");
        btnExportar.setMnemonic('E');
        btnExportar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExportarActionPerformed(e);
            }
        });
        contentPane.add(btnExportar);
        btnExportar.setBounds(557, 316, 98, 30);

        label2.setText("Data da remessa");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(461, 0), label2.getPreferredSize()));
        contentPane.add(txtDtRemessa);
        txtDtRemessa.setBounds(461, 15, 99, 21);

        label5.setText("Remessa");
        contentPane.add(label5);
        label5.setBounds(386, 0, 43, 14);

        // A cap of 999999999 keeps any typed remittance number within int range.
        txtRemessa.setMaxValue(999999999L);
        contentPane.add(txtRemessa);
        txtRemessa.setBounds(386, 15, 70, 21);

        label6.setText("Portador");
        contentPane.add(label6);
        label6.setBounds(5, 40, 42, 14);

        nvgAb02port.setMaxLength(4);
        contentPane.add(nvgAb02port);
        nvgAb02port.setBounds(5, 55, 58, 20);

        lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb02descr);
        lblAb02descr.setBounds(65, 55, 210, 20);

        lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb19descr);
        lblAb19descr.setBounds(330, 56, 230, 20);

        nvgAb19oper.setMaxLength(2);
        contentPane.add(nvgAb19oper);
        nvgAb19oper.setBounds(279, 56, 49, 20);

        label7.setText("Opera\u00E7\u00E3o");
        contentPane.add(label7);
        label7.setBounds(279, 41, 47, 14);

        label1.setText("Banco");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(5, 0), label1.getPreferredSize()));

        label3.setText("Movimento");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(279, 0), label3.getPreferredSize()));

        panel10.setBorder(new TitledBorder(null, "Par\u00E2metros", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel10.setLayout(null);

        scrollPane2.setViewportView(sprAb451s);
        panel10.add(scrollPane2);
        scrollPane2.setBounds(6, 13, 640, 171);

        // size the panel to fit its children
        Dimension dimension = new Dimension();
        // Takes the furthest right and bottom edge among the panel's children. For the only child,
        // the scroll pane at x 6, y 13, 640 by 171, that gives 646 by 184 before the insets are
        // added.
        for (int i = 0; i < panel10.getComponentCount(); i++) {
            Rectangle bounds = panel10.getComponent(i).getBounds();
            dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
            dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
        }
        // Only the right and bottom insets are added, because the children's own x and y already
        // set the left and top margin.
        Insets insets = panel10.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel10.setMinimumSize(dimension);
        panel10.setPreferredSize(dimension);
        contentPane.add(panel10);
        // The content pane has a null layout, so these explicit bounds, not the computed preferred
        // size, decide where the panel sits and how big it is.
        panel10.setBounds(4, 79, 652, 190);
        txtMovimento.setMaxValue(999999999L);
        // Disabled because the movement is fixed by the constructor and is shown for reference
        // only.
        txtMovimento.setEnabled(false);
        contentPane.add(txtMovimento);
        txtMovimento.setBounds(279, 15, 70, 21);
        nvgAb45Codigo.setMaxLength(4);
        contentPane.add(nvgAb45Codigo);
        nvgAb45Codigo.setBounds(5, 16, 58, 20);
        lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb45nome);
        lblAb45nome.setBounds(64, 16, 211, 20);

        // size the content pane to fit its children
        Dimension dimension1 = new Dimension();
        // Same edge scan as for the panel; pack below sizes the window from this preferred size,
        // so a component placed outside the scanned area would be clipped.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            dimension1.width = Math.max(bounds.x + bounds.width, dimension1.width);
            dimension1.height = Math.max(bounds.y + bounds.height, dimension1.height);
        }
        Insets insets1 = contentPane.getInsets();
        dimension1.width += insets1.right;
        dimension1.height += insets1.bottom;
        contentPane.setMinimumSize(dimension1);
        contentPane.setPreferredSize(dimension1);

        // pack must come after the preferred size is set, and centering must come after pack so it
        // uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        da022Dao = RootDAO.factory.getDa022DAO();
        ab451Dao = RootDAO.factory.getAb451DAO();
        // The folder field opens a chooser limited to directories, because the file name and
        // extension are typed in separate fields.
        txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

        controleAb45 = new ControleDeNavegacao(Ab45.class);
        controleAb45.adicionaComponente(nvgAb45Codigo, "ab45codigo");
        controleAb45.adicionaComponente(lblAb45nome, "ab45nome");

        controleAb02 = new ControleDeNavegacao(Ab02.class);
        controleAb02.adicionaComponente(nvgAb02port, "ab02codigo");
        controleAb02.adicionaComponente(lblAb02descr, "ab02nome");
        // The operation lookup is limited to rows with ab19grupo = 1, ANDed with the standard
        // filter that RootDAO builds for Ab19 and this screen's client/server id.
        controleAb19 = new ControleDeNavegacao(Ab19.class) {
            public ParametrosWhere getWhereNavegacao(Integer acessoId) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF3001P1.this.getIdClientServer()));
            }
        };
        controleAb19.adicionaComponente(nvgAb19oper, "ab19codigo");
        controleAb19.adicionaComponente(lblAb19descr, "ab19descr");
        txtDtRemessa.setExibeDefault(true);

        // The column names here are also the keys that setValueAt and getValor use in windowLoad
        // and in the export, so renaming a column means changing every one of those calls.
        sprAb451s.adicionaColuna(new ColunaString(50).setNome("Descri\u00E7\u00E3o").setLarguraTexto(50).setEditavel(false));
        // Size is read-only and holds 0 to 999; windowLoad computes it from the field's start and
        // end positions.
        sprAb451s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Tamanho").setLarguraTexto(7).setEditavel(false));
        sprAb451s.adicionaColuna(new ColunaString(50).setNome("Conte\u00FAdo").setLarguraTexto(43));
        sprAb451s.adicionaColuna(new ColunaBotao("...", botaoOpcoesAction).setNome("Op\u00E7\u00F5es"));
        // PI and Registro are hidden but required: the export joins them into each map key.
        sprAb451s.adicionaColuna(new ColunaInteger().setNome("PI").setLarguraTexto(7).setVisivel(false));
        sprAb451s.adicionaColuna(new ColunaInteger().setNome("Registro").setLarguraTexto(7).setVisivel(false));
        // Holds the whole Ab451 object for each row, so the options dialog can be opened on it.
        sprAb451s.adicionaColuna(new ColunaObject().setNome("instancia"));

        // Rows mirror the bank's layout fields, so the user can neither add nor delete them, only
        // edit their content.
        sprAb451s.setPermiteExclusao(false);
        sprAb451s.setPermiteInclusao(false);
        sprAb451s.configuraSpread();

        super.setComponenteFocoInicial(txtRemessa);
        super.setFocusOrder(txtRemessa, txtDtRemessa, nvgAb02port, nvgAb19oper, sprAb451s, txtPasta, txtArquivo, txtAb45extarqrem, btnExportar);
    }

    /**
     * Fills the form from movimento and ab45, then rebuilds the grid from the bank's layout
     * fields; any exception is reported and the dialog stays open with whatever was filled so far.
     */
    protected void windowLoad() {
        try {
            // String concatenation turns a null movement into "MOVnull"; movement 42 gives
            // "MOV42".
            txtArquivo.setValor("MOV" + movimento);
            txtMovimento.setValor(movimento);
            if (ab45 != null) {
                controleAb45.setObjetoIdTextFieldNavegacao(ab45.getAb45id());
                txtPasta.setValor(ab45.getAb45localarqrem());
                txtAb45extarqrem.setValor(ab45.getAb45extrem());
                // The next remittance number is looked up with the bank's id and the id of the
                // Ab45 linked to it.
                txtRemessa.setValor(da022Dao.findProximaRemessa(ab45.getAb45id(), ab45.getAb45().getAb45id()));
                if (ab45.getAb19() != null)
                    controleAb19.setObjetoIdTextFieldNavegacao(ab45.getAb19().getAb19id());
                if (ab45.getAb02() != null)
                    controleAb02.setObjetoIdTextFieldNavegacao(ab45.getAb02().getAb02id());
            }
            // The grid is cleared before it is filled, so a second load does not duplicate rows.
            sprAb451s.apagarSpread();
            if (ab45 != null) {
                // x follows addRow, so each row index matches the Ab451 being written.
                int x = 0;
                for (Ab451 ab : (List<Ab451>) (List) ab451Dao.findByBancoAndTipo(ab45.getAb45id(), true)) {
                    sprAb451s.addRow();
                    sprAb451s.setValueAt(ab.getAb451descr(), x, "Descri\u00E7\u00E3o");
                    // Start and end positions are both inclusive: start 10 and end 17 give a size
                    // of 8.
                    sprAb451s.setValueAt(ab.getAb451pf() - ab.getAb451pi() + 1, x, "Tamanho");
                    sprAb451s.setValueAt(ab.getAb451conteudo(), x, "Conte\u00FAdo");
                    sprAb451s.setValueAt(ab.getAb451ir(), x, "Registro");
                    sprAb451s.setValueAt(ab.getAb451pi(), x, "PI");
                    sprAb451s.setValueAt(ab, x, "instancia");
                    x++;
                }
            }
            // The bank code stays locked because the bank is fixed by the constructor argument.
            nvgAb45Codigo.setHabilitado(false);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir dados do banco.");
        }
    }

    /**
     * Runs on the event thread: it checks the inputs and asks for confirmation there, then does
     * the export itself on a MultitecSwingThread.
     */
    private void btnExportarActionPerformed(ActionEvent e) {
        try {
            // The file name is checked before the folder; the first empty one gets a message and
            // the focus, and nothing is exported.
            if (txtArquivo.getValorString() == null) {
                Mensagem.exibirMensagem("Necess\u00E1rio informar o nome do arquivo.", TipoMensagem.INFORMATION);
                txtArquivo.requestFocus();
                return;
            }
            if (txtPasta.getValorString() == null) {
                Mensagem.exibirMensagem("Necess\u00E1rio informar a pasta destino.", TipoMensagem.INFORMATION);
                txtPasta.requestFocus();
                return;
            }
            // Only a result equal to JOptionPane.NO_OPTION cancels; any other returned value goes
            // on to the export.
            if (Mensagem.exibirMensagem("Confirma exporta\u00E7\u00E3o da remessa para cobran\u00E7a?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                return;

            MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", false) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The map is built inside the worker, so it reads the grid as it stands when
                    // the thread runs.
                    Map<String, String> conteudo = new HashMap<String, String>();
                    for (int x = 0; x < sprAb451s.getRowCount(); x++) {
                        // The key joins the record number and the start position with a "-", so
                        // record 1 at position 23 ("1-23") and record 12 at position 3 ("12-3")
                        // keep apart. A null in either hidden column makes toString throw, and the
                        // export stops.
                        conteudo.put(sprAb451s.getValorInteger(x, "Registro").toString() + "-" + sprAb451s.getValorInteger(x, "PI").toString(), sprAb451s.getValorString(x, "Conte\u00FAdo"));
                    }
                    // The business object gets this thread's control so it can work with the
                    // running MultitecSwingThread.
                    SCF3001P1BO bo = ProcessoMultitec.factory.getSCF3001P1BO();
                    bo.setControleThread(getControleThread());
                    // The values passed are the folder, file name, extension, movement, remittance
                    // number, remittance date, the bank record, the content map and the selected
                    // bearer and operation objects.
                    bo.gerarRemessaCobranca(txtPasta.getValorString(), txtArquivo.getValorString(), txtAb45extarqrem.getValorString(), movimento, txtRemessa.getValorInteger(), txtDtRemessa
                            .getValorDate(), ab45, conteudo, (Ab02)controleAb02.getObjeto(), (Ab19)controleAb19.getObjeto());
                    return true;
                }
            };
            // The success message and dispose only happen when iniciaExecucao returns true;
            // otherwise the dialog stays open for another try.
            if (mst.iniciaExecucao()) {
                Mensagem.exibirMensagem("Exporta\u00E7\u00E3o realizada com sucesso.");
                dispose();
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exportar documentos para cobran\u00E7a.");
        }
    }

    /**
     * Opens CGS0505P3 as a child of this dialog for the Ab451 in the "instancia" column of the
     * selected row; exceptions are passed to TelaErro.
     */
    private void do_botaoOpcoes_ActionPerformed(ActionEvent event) {
        try {
            new CGS0505P3(this, (Ab451)sprAb451s.getValueAt(sprAb451s.getSelectedRow(), "instancia")).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gravar legendas.");
        }
    }


    /**
     * The getters below hand out the component and field instances themselves, so outside code
     * that changes them changes this dialog.
     */
    public Label getLabel10() {
        return label10;
    }

    public TextFieldArquivo getTxtPasta() {
        return txtPasta;
    }

    public Label getLabel9() {
        return label9;
    }

    public TextFieldString getTxtArquivo() {
        return txtArquivo;
    }

    public TextFieldString getTxtAb45extarqrem() {
        return txtAb45extarqrem;
    }

    public Button getBtnExportar() {
        return btnExportar;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldData getTxtDtRemessa() {
        return txtDtRemessa;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldInteger getTxtRemessa() {
        return txtRemessa;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldNavegacao getNvgAb02port() {
        return nvgAb02port;
    }

    public Label getLblAb02descr() {
        return lblAb02descr;
    }

    public Label getLblAb19descr() {
        return lblAb19descr;
    }

    public TextFieldNavegacao getNvgAb19oper() {
        return nvgAb19oper;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldInteger getTxtMovimento() {
        return txtMovimento;
    }

    public TextFieldNavegacao getNvgAb45Codigo() {
        return nvgAb45Codigo;
    }

    public Label getLblAb45nome() {
        return lblAb45nome;
    }

    /**
     * The same DAO instance that windowLoad uses to list the layout fields.
     */
    public Ab451DAO getAb451Dao() {
        return ab451Dao;
    }

    /**
     * Returns the constructor's movement number, which may be null.
     */
    public Integer getMovimento() {
        return movimento;
    }

    public Ab45 getAb45() {
        return ab45;
    }

    public Panel getPanel10() {
        return panel10;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprAb451s() {
        return sprAb451s;
    }

    public ControleDeNavegacao getControleAb02() {
        return controleAb02;
    }

    public ControleDeNavegacao getControleAb19() {
        return controleAb19;
    }

    public Action getBotaoOpcoesAction() {
        return botaoOpcoesAction;
    }

    /**
     * The same DAO instance that windowLoad uses to find the next remittance number.
     */
    public Da022DAO getDa022Dao() {
        return da022Dao;
    }
}
