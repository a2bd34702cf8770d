/*
 * Shows a modal dialog that lists pending devolution/exchange records, lets the user pick one, and
 * completes its financial settlement. isTarefaValida resolves the default document type and
 * financial entry from parameters. windowLoad fills the spread from Cc10DAO and then clears
 * ab36id. Selecting a row, by mouse or automatically when only one row exists, fills the detail
 * panels. Ok or F9 builds either an Ab39 voucher or a Da11 payable with its Da111/Da1111/Da112
 * children, then runs SPV0202P3BO in a MultitecSwingThread. The public fields carry this
 * settlement state from the button handler into the background thread and are reset after success
 * or failure.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0202P3BO;
import sam.business.spv.SPV0203BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.srf.SRF3001;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab49DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spv.Cc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da111;
import sam.vo.scf.Da1111;
import sam.vo.scf.Da112;
import sam.vo.scf.Da60;
import sam.vo.spv.Cc10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;

/**
 * Modal TelaProcesso that overrides the isTarefaValida and windowLoad hooks and adds its own
 * spread, detail panels and confirmation logic.
 */
public class SPV0202P3 extends TelaProcesso {
    private ScrollPane scrDevTroca;
    private Spread sprDevTroca;
    private Panel pnlConcluirDevTroca;
    private Label label1;
    private Label lblAb80codigo;
    private Label lblAa80na;
    private Label label2;
    private Label lblCc10consumidor;
    private Label label3;
    private ScrollPane scrCc10obs;
    private TextArea txtCc10obs;
    private Panel pnlAPagar;
    private TextFieldDecimal txtAPagar;
    private Label label5;
    private RadioButton rdoVale;
    private RadioButton rdoPagar;
    private RadioButton rdoCancelarContasReceber;
    private Label label6;
    private Label label7;
    private TextFieldNavegacao nvgAb15codigo;
    private Label lblAb15nome;
    private Label label8;
    private TextFieldString txtObsVale;
    private Label label9;
    private Label label10;
    private Panel pnlAReceber;
    private Label label4;
    private TextFieldDecimal txtAReceber;
    private Button btnOk;
    private Label label11;
    /**
     * Assigned in isTarefaValida rather than in initComponents; btnOkActionPerformed reuses it to
     * read the CAMPOTOTALGERAL parameter, so validation must have run before Ok is pressed.
     */
    private Ab01DAO ab01Dao;
    private Cc10DAO cc10Dao;
    /**
     * Binds nvgAb15codigo and lblAb15nome to Ab15 lookups; getObjeto on this control supplies the
     * treasury document type in the Pagar branch.
     */
    private ControleDeNavegacao controleAb15codigo;
    private Ab15 ab15DevPaga; //Tipo de doc a ser utilizado com a devolução paga
    private Ab49 ab49DevPaga; //Lcto financeiro a ser utilizado com a devolução paga
    /**
     * Checked for null only in the Pagar branch, where a missing account shows a message and stops
     * the confirmation without closing the dialog.
     */
    private Da10 da10; //Cta Cte a ser utilizada com a devolução paga
    /**
     * isAutoPrint decides whether the user is asked about printing, and the whole object is passed
     * on to SPV0202P3BO.
     */
    private SPVConfig config;
    private SPV0203BO spv0203Bo;
    //Variáveis usadas com o acerto financeiro
    public Long ab36id;
    /**
     * Entity filter for the initial query; btnOkActionPerformed replaces it with the selected
     * row's hidden ea01ent value.
     */
    public Long ab80id;
    /**
     * Filled only when the Vale option is chosen; otherwise it keeps whatever value it had, which
     * is null after any reset.
     */
    public Ab39 ab39;
    /**
     * Filled only when the Pagar option is chosen, together with its Da111, Da1111 and Da112
     * children.
     */
    public Da11 da11;
    /**
     * Reloaded through cc10Dao from the selected row's hidden cc10id on each confirmation, so the
     * spread's cached values are not what gets processed.
     */
    public Cc10 cc10;
    /**
     * Taken from cc10.getEa01(); it supplies the entity, totals, items and numbering for the
     * settlement and is passed to SRF3001.
     */
    public Ea01 ea01Dev;
    /**
     * Received in the constructor and passed unchanged to SPV0202P3BO.
     */
    private Da60 da60;
    /**
     * Set from cc10vlrdev on confirmation. Inside the Pagar branch, a local variable with the same
     * name holds the on-screen A Pagar amount instead.
     */
    public Decimal valorDevolucao;
    public Integer escolhaAcertoFin; //1=Vale; 2=Tesouraria; 3=Notificacao ao Contas a Receber

    /**
     * Cria a tarefa
     */
    public SPV0202P3(Dialog owner, Long ab36idC, Long ab80idC, Da10 da10T, Da60 da60t, SPVConfig configC) {
        // initComponents runs before the parameters are stored, so nothing in it can rely on
        // ab36id, ab80id, da10, da60 or config.
        super(owner);
        super.setTitle("SPV0202P3 - Devolução/Troca - Acerto Financeiro");
        initComponents();
        // Because the dialog is modal, a caller that shows it waits until windowLoad or
        // btnOkActionPerformed calls setVisible(false).
        super.setModal(true);
        ab36id = ab36idC;
        ab80id = ab80idC;
        da10 = da10T;
        da60 = da60t;
        config = configC;
    }

    /**
     * Builds the absolutely positioned form inside the designer block. Afterwards it groups the
     * radios, obtains the DAO and business object, and defines the spread columns; the later steps
     * look those columns up by name, so a renamed column breaks preencheSpread and the selection
     * handlers.
     */
    protected void initComponents() {
        // JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
        this.scrDevTroca = new ScrollPane();
        this.sprDevTroca = new Spread();
        this.pnlConcluirDevTroca = new Panel();
        this.label1 = new Label();
        this.lblAb80codigo = new Label();
        this.lblAa80na = new Label();
        this.label2 = new Label();
        this.lblCc10consumidor = new Label();
        this.label3 = new Label();
        this.scrCc10obs = new ScrollPane();
        this.txtCc10obs = new TextArea();
        this.pnlAPagar = new Panel();
        this.txtAPagar = new TextFieldDecimal();
        this.label5 = new Label();
        this.rdoVale = new RadioButton();
        this.rdoPagar = new RadioButton();
        this.rdoCancelarContasReceber = new RadioButton();
        this.label6 = new Label();
        this.label7 = new Label();
        this.nvgAb15codigo = new TextFieldNavegacao();
        this.lblAb15nome = new Label();
        this.label8 = new Label();
        this.txtObsVale = new TextFieldString();
        this.label9 = new Label();
        this.label10 = new Label();
        this.pnlAReceber = new Panel();
        this.label4 = new Label();
        this.txtAReceber = new TextFieldDecimal();
        this.btnOk = new Button();
        this.label11 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, every component is placed only by its setBounds call, and the
        // preferred-size blocks below exist so pack has a size to work with.
        contentPane.setLayout(null);

        //======== scrDevTroca ========
        {
            this.scrDevTroca.setBorder(new TitledBorder("Devolu\u00e7\u00f5es/Trocas em Processo"));

            //---- sprDevTroca ----
            this.sprDevTroca.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    sprDevTrocaMouseClicked(e);
                }
            });
            this.scrDevTroca.setViewportView(this.sprDevTroca);
        }
        contentPane.add(this.scrDevTroca);
        this.scrDevTroca.setBounds(4, 0, 897, 297);

        //======== pnlConcluirDevTroca ========
        {
            this.pnlConcluirDevTroca.setBorder(new TitledBorder(null, "Concluir Devolu\u00e7\u00e3o/Troca",
                    TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                    new Font("Tahoma", Font.BOLD, 11)));
            this.pnlConcluirDevTroca.setLayout(null);

            //---- label1 ----
            this.label1.setText("Entidade");
            this.pnlConcluirDevTroca.add(this.label1);
            this.label1.setBounds(new Rectangle(new Point(9, 22), this.label1.getPreferredSize()));

            //---- lblAb80codigo ----
            this.lblAb80codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlConcluirDevTroca.add(this.lblAb80codigo);
            this.lblAb80codigo.setBounds(78, 16, 88, 20);

            //---- lblAa80na ----
            this.lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlConcluirDevTroca.add(this.lblAa80na);
            this.lblAa80na.setBounds(168, 16, 278, 20);

            //---- label2 ----
            this.label2.setText("Consumidor");
            this.pnlConcluirDevTroca.add(this.label2);
            this.label2.setBounds(new Rectangle(new Point(480, 22), this.label2.getPreferredSize()));

            //---- lblCc10consumidor ----
            this.lblCc10consumidor.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlConcluirDevTroca.add(this.lblCc10consumidor);
            this.lblCc10consumidor.setBounds(540, 16, 351, 20);

            //---- label3 ----
            this.label3.setText("Observa\u00e7\u00f5es");
            this.pnlConcluirDevTroca.add(this.label3);
            this.label3.setBounds(new Rectangle(new Point(9, 43), this.label3.getPreferredSize()));

            //======== scrCc10obs ========
            {

                //---- txtCc10obs ----
                this.txtCc10obs.setEditable(false);
                this.scrCc10obs.setViewportView(this.txtCc10obs);
            }
            this.pnlConcluirDevTroca.add(this.scrCc10obs);
            this.scrCc10obs.setBounds(78, 40, 813, 42);

            //======== pnlAPagar ========
            {
                this.pnlAPagar.setBorder(new TitledBorder(null, "A Pagar ao Cliente",
                        TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                        new Font("Tahoma", Font.BOLD, 11)));
                this.pnlAPagar.setLayout(null);

                //---- txtAPagar ----
                this.txtAPagar.setEditable(false);
                this.pnlAPagar.add(this.txtAPagar);
                this.txtAPagar.setBounds(43, 17, 124, 19);

                //---- label5 ----
                this.label5.setText("Valor");
                this.pnlAPagar.add(this.label5);
                this.label5.setBounds(9, 22, 24, 14);

                //---- rdoVale ----
                this.rdoVale.setText("Vale");
                // Vale is the initial and default choice; sprDevTrocaMouseClicked also reselects
                // it each time a row is chosen.
                this.rdoVale.setSelectDefault(true);
                this.rdoVale.setSelected(true);
                this.pnlAPagar.add(this.rdoVale);
                this.rdoVale.setBounds(new Rectangle(new Point(21, 44), this.rdoVale.getPreferredSize()));

                //---- rdoPagar ----
                this.rdoPagar.setText("<html>Pagar<br>Devolu\u00e7\u00e3o Paga</html>");
                this.pnlAPagar.add(this.rdoPagar);
                this.rdoPagar.setBounds(21, 65, 98, 26);

                //---- rdoCancelarContasReceber ----
                this.rdoCancelarContasReceber.setText("Cancelar Contas a Receber / Notifica\u00e7\u00e3o ao Contas a Receber");
                this.pnlAPagar.add(this.rdoCancelarContasReceber);
                this.rdoCancelarContasReceber.setBounds(new Rectangle(new Point(21, 94), this.rdoCancelarContasReceber.getPreferredSize()));

                //---- label6 ----
                this.label6.setText("Tesouraria");
                this.pnlAPagar.add(this.label6);
                this.label6.setBounds(new Rectangle(new Point(138, 71), this.label6.getPreferredSize()));

                //---- label7 ----
                this.label7.setText("Doc.");
                this.pnlAPagar.add(this.label7);
                this.label7.setBounds(new Rectangle(new Point(198, 71), this.label7.getPreferredSize()));

                //---- nvgAb15codigo ----
                this.nvgAb15codigo.setMaxLength(5);
                this.pnlAPagar.add(this.nvgAb15codigo);
                this.nvgAb15codigo.setBounds(223, 65, 65, this.nvgAb15codigo.getPreferredSize().height);

                //---- lblAb15nome ----
                this.lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.pnlAPagar.add(this.lblAb15nome);
                this.lblAb15nome.setBounds(290, 65, 143, 20);

                //---- label8 ----
                this.label8.setText("Observa\u00e7\u00e3o");
                this.pnlAPagar.add(this.label8);
                this.label8.setBounds(new Rectangle(new Point(102, 46), this.label8.getPreferredSize()));

                //---- txtObsVale ----
                this.txtObsVale.setMaxLength(100);
                this.pnlAPagar.add(this.txtObsVale);
                this.txtObsVale.setBounds(166, 39, 267, this.txtObsVale.getPreferredSize().height);

                //---- label9 ----
                this.label9.setText("->");
                this.pnlAPagar.add(this.label9);
                this.label9.setBounds(new Rectangle(new Point(75, 46), this.label9.getPreferredSize()));

                //---- label10 ----
                this.label10.setText("->");
                this.pnlAPagar.add(this.label10);
                this.label10.setBounds(new Rectangle(new Point(121, 71), this.label10.getPreferredSize()));

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < this.pnlAPagar.getComponentCount(); i++) {
                        Rectangle bounds = this.pnlAPagar.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = this.pnlAPagar.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    this.pnlAPagar.setMinimumSize(preferredSize);
                    this.pnlAPagar.setPreferredSize(preferredSize);
                }
            }
            this.pnlConcluirDevTroca.add(this.pnlAPagar);
            // Under the parent's null layout, these explicit bounds decide the visible size; the
            // computed preferred size only matters for minimum-size queries.
            this.pnlAPagar.setBounds(6, 84, 442, 118);

            //======== pnlAReceber ========
            {
                this.pnlAReceber.setBorder(new TitledBorder(null, "A Receber do Cliente",
                        TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                        new Font("Tahoma", Font.BOLD, 11)));
                this.pnlAReceber.setLayout(null);

                //---- label4 ----
                this.label4.setText("Valor");
                this.pnlAReceber.add(this.label4);
                this.label4.setBounds(new Rectangle(new Point(9, 24), this.label4.getPreferredSize()));

                //---- txtAReceber ----
                this.txtAReceber.setEditable(false);
                this.pnlAReceber.add(this.txtAReceber);
                this.txtAReceber.setBounds(43, 19, 124, this.txtAReceber.getPreferredSize().height);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < this.pnlAReceber.getComponentCount(); i++) {
                        Rectangle bounds = this.pnlAReceber.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = this.pnlAReceber.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    this.pnlAReceber.setMinimumSize(preferredSize);
                    this.pnlAReceber.setPreferredSize(preferredSize);
                }
            }
            this.pnlConcluirDevTroca.add(this.pnlAReceber);
            this.pnlAReceber.setBounds(451, 84, 442, 47);

            //---- btnOk ----
            this.btnOk.setText("Ok <F9>");
            // Alt+O activates Ok, alongside the F9 binding added in configuraTeclasDeAtalho.
            this.btnOk.setMnemonic('O');
            this.btnOk.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnOkActionPerformed(e);
                }
            });
            this.pnlConcluirDevTroca.add(this.btnOk);
            this.btnOk.setBounds(715, 176, 176, 26);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.pnlConcluirDevTroca.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlConcluirDevTroca.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlConcluirDevTroca.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlConcluirDevTroca.setMinimumSize(preferredSize);
                this.pnlConcluirDevTroca.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.pnlConcluirDevTroca);
        // Placed below the spread and its instruction label, which sits at y = 296.
        this.pnlConcluirDevTroca.setBounds(4, 312, 897, 208);

        //---- label11 ----
        this.label11.setText("Selecione a devolu\u00e7\u00e3o/troca em processo desejada para se efetuar o cancelamento.");
        contentPane.add(this.label11);
        this.label11.setBounds(9, 296, 405, 14);

        { // compute preferred size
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
        }
        // pack must follow the content pane's preferred size, and centring on the owner must
        // follow pack so the final size is used.
        pack();
        setLocationRelativeTo(getOwner());

        // JFormDesigner - End of component initialization  //GEN-END:initComponents
        //AGRUPA TIPO DO ACERTO FINANCEIRO
        ButtonGroup btnGrupoAcerto = new ButtonGroup();
        btnGrupoAcerto.add(rdoVale);
        btnGrupoAcerto.add(rdoPagar);
        btnGrupoAcerto.add(rdoCancelarContasReceber);
        //DAOS
        cc10Dao = (Cc10DAO) RootDAO.factory.getCc10DAO();
        //BOS
        spv0203Bo = (SPV0203BO) ProcessoMultitec.factory.getSPV0203BO();
        //SPREAD
        sprDevTroca.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(9).setEditavel(false));
        sprDevTroca.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
        sprDevTroca.adicionaColuna(new ColunaString().setNome("Consumidor").setLarguraTexto(20).setEditavel(false));
        sprDevTroca.adicionaColuna(new ColunaString().setNome("Tipo Dev").setLarguraTexto(15).setEditavel(false));
        // Document numbers are accepted in the range 0 to 999999999.
        sprDevTroca.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Doc Dev").setLarguraTexto(9).setEditavel(false));
        sprDevTroca.adicionaColuna(new ColunaDecimal().setNome("Vlr Dev").setLarguraTexto(10).setEditavel(false));
        sprDevTroca.adicionaColuna(new ColunaString().setNome("Troca").setLarguraTexto(15).setEditavel(false));
        sprDevTroca.adicionaColuna(new ColunaDecimal().setNome("A Pagar").setLarguraTexto(10).setEditavel(false));
        sprDevTroca.adicionaColuna(new ColunaDecimal().setNome("A Receber").setLarguraTexto(10).setEditavel(false));
        sprDevTroca.adicionaColuna(new ColunaString().setNome("Agente").setLarguraTexto(9).setEditavel(false));
        sprDevTroca.adicionaColuna(new ColunaString().setNome("Nome Agente").setLarguraTexto(20).setEditavel(false));
        sprDevTroca.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(50).setEditavel(false));
        // The hidden cc10id, cc10un and ea01ent columns carry the keys that btnOkActionPerformed
        // reads back to load the record and set ab36id and ab80id.
        sprDevTroca.adicionaColuna(new ColunaInteger(true).setNome("cc10id").setVisivel(false));
        sprDevTroca.adicionaColuna(new ColunaInteger(true).setNome("cc10un").setVisivel(false));
        sprDevTroca.adicionaColuna(new ColunaInteger(true).setNome("ea01ent").setVisivel(false));
        // Rows come only from preencheSpread; the user cannot add or remove them.
        sprDevTroca.setPermiteInclusao(false);
        sprDevTroca.setPermiteExclusao(false);
        // Columns keep their configured text widths instead of being squeezed to fit the 897-pixel
        // scroll pane.
        sprDevTroca.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
        // Must run after every adicionaColuna call so that the column set is complete when the
        // spread is configured.
        sprDevTroca.configuraSpread();
        //CONTROLE NAVEGAÇÃO AB15
        controleAb15codigo = new ControleDeNavegacao(Ab15.class);
        controleAb15codigo.adicionaComponente(nvgAb15codigo, "ab15codigo");
        controleAb15codigo.adicionaComponente(lblAb15nome, "ab15nome");

        // Tab order runs through the spread, the Vale option and its observation, the Pagar option
        // and its document code, the third option, and finally Ok.
        super.setFocusOrder(sprDevTroca, rdoVale, txtObsVale, rdoPagar, nvgAb15codigo, rdoCancelarContasReceber, btnOk);
        configuraTeclasDeAtalho();
    }

    /**
     * Valida os parâmetros da tarefa
     * @return true se a tarefa puder ser executada
     */
    @Override
    protected boolean isTarefaValida() {
        // Looks up two parameter strings of the SPV module through ab01Dao and resolves them by
        // unique key into the default document type and financial entry. A ValidacaoException
        // becomes a warning and any other exception goes to the error screen; both return false.
        try {
            ab01Dao = (Ab01DAO) RootDAO.factory.getAb01DAO();
            Ab15DAO ab15Dao = (Ab15DAO) RootDAO.factory.getAb15DAO();
            Ab49DAO ab49Dao = (Ab49DAO) RootDAO.factory.getAb49DAO();
            ab15DevPaga = ab15Dao.findByUniqueKey(ab01Dao.findOneStringByCcp("TIPODOCDEVOLUCAOPAGA", "SPV"));
            ab49DevPaga = ab49Dao.findByUniqueKey(ab01Dao.findOneStringByCcp("CODLCTOFINDEVOLUCAOPAGA", "SPV"));
            return true;
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Inicializa os elementos da tela
     */
    @Override
    protected void windowLoad() {

        // Pre-fills the treasury document field with the default paid-devolution type when the
        // parameter resolved to one.
        if (ab15DevPaga != null) {
            controleAb15codigo.setObjetoIdTextFieldNavegacao(ab15DevPaga.getAb15id());
        }

        this.preencheSpread();

        // With exactly one row, it is selected and the click handler is called directly with a
        // null event, which the handler never reads.
        if (sprDevTroca.getRowCount() == 1) {
            sprDevTroca.setRowSelectionInterval(0, 0);
            sprDevTrocaMouseClicked(null);
        } else if (sprDevTroca.getRowCount() == 0) {
            Mensagem.exibirMensagem("Não foram encontrados registros de devolução/troca" +
                                    (ab36id != null ? " para a unidade de negócio informada." : "."));
            setVisible(false);
        } else {
            sprDevTroca.requestFocus();
        }

        // The unit filter is discarded after loading; btnOkActionPerformed sets ab36id again from
        // the chosen row, and that value then decides the confirmation path.
        ab36id = null;
    }

    /**
     * Clears the spread and refills it with one row per result of findByIdUNAndEnt(ab36id,
     * ab80id). A null or empty result leaves the spread empty, which windowLoad treats as nothing
     * to process.
     */
    private void preencheSpread() {
        sprDevTroca.apagarSpread();
        ListResultSet rsDevTroca = cc10Dao.findByIdUNAndEnt(ab36id, ab80id);
        if (rsDevTroca != null && rsDevTroca.size() > 0) {
            for (int linSpread = 0; linSpread < rsDevTroca.size(); linSpread++) {
                sprDevTroca.addRow(); //Nova linha
                sprDevTroca.setValueAt(rsDevTroca.getString(linSpread, "entAb80codigo"), linSpread, "Entidade");
                sprDevTroca.setValueAt(rsDevTroca.getString(linSpread, "entAa80na"), linSpread, "Nome");
                sprDevTroca.setValueAt(rsDevTroca.getString(linSpread, "cc10consumidor"), linSpread, "Consumidor");
                // The type column shows code and name joined by a hyphen, for example a code 021
                // with its name becomes "021-" followed by the name.
                sprDevTroca.setValueAt(rsDevTroca.getString(linSpread, "ab15codigo") + "-" + rsDevTroca.getString(linSpread, "ab15nome"), linSpread, "Tipo Dev");
                sprDevTroca.setValueAt(rsDevTroca.getInteger(linSpread, "ea01num"), linSpread, "Doc Dev");
                sprDevTroca.setValueAt(rsDevTroca.getDecimal(linSpread, "cc10vlrdev"), linSpread, "Vlr Dev");
                sprDevTroca.setValueAt(rsDevTroca.getString(linSpread, "ab36codigo"), linSpread, "Troca");
                sprDevTroca.setValueAt(rsDevTroca.getString(linSpread, "repAb80codigo"), linSpread, "Agente");
                sprDevTroca.setValueAt(rsDevTroca.getString(linSpread, "repAa80na"), linSpread, "Nome Agente");
                // The sign of cc10vlracerto decides which column gets filled. For example, -35.50
                // puts 35.50 in A Receber and leaves A Pagar empty, while 20.00 or 0 goes to A
                // Pagar.
                Decimal valor = rsDevTroca.getDecimal(linSpread, "cc10vlracerto");
                if (valor.compareTo(0.0) < 0) {
                    sprDevTroca.setValueAt(valor.multiply(-1.0), linSpread, "A Receber");
                } else {
                    sprDevTroca.setValueAt(valor, linSpread, "A Pagar");
                }
                sprDevTroca.setValueAt(rsDevTroca.getString(linSpread, "cc10obs"), linSpread, "Observações");
                // Record keys go to the hidden columns, where btnOkActionPerformed reads them
                // back.
                sprDevTroca.setValueAt(rsDevTroca.getLong(linSpread, "cc10id"), linSpread, "cc10id");
                sprDevTroca.setValueAt(rsDevTroca.getLong(linSpread, "cc10un"), linSpread, "cc10un");
                sprDevTroca.setValueAt(rsDevTroca.getLong(linSpread, "ea01ent"), linSpread, "ea01ent");
            }
        }
    }

    /**
     * Refreshes the detail panels from the selected row. The work is queued with invokeLater so it
     * runs after the current event has been fully processed.
     */
    private void sprDevTrocaMouseClicked(MouseEvent e) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    // Every field is reset first, so that an empty spread or a missing selection
                    // leaves cleared, disabled panels rather than the previous row's data.
                    lblAb80codigo.setText(null);
                    lblAa80na.setText(null);
                    lblCc10consumidor.setText(null);
                    txtCc10obs.setValor(null);
                    pnlAPagar.setHabilitado(false);
                    txtAPagar.setValor(0);
                    rdoVale.setSelected(true);
                    txtObsVale.setValor(null);
                    // The document-type lookup goes back to the parameter default, or to empty
                    // when no default was resolved.
                    controleAb15codigo.setObjetoIdTextFieldNavegacao(
                            ab15DevPaga != null ? ab15DevPaga.getAb15id() : null);
                    pnlAReceber.setHabilitado(false);
                    txtAReceber.setValor(0);
                    // Returns after the reset when there are no rows or nothing is selected;
                    // getSelectedRow returns -1 when no row is selected.
                    if (sprDevTroca.getRowCount() == 0) {
                        return;
                    }
                    if (sprDevTroca.getSelectedRow() < 0) {
                        return;
                    }
                    int rowInd = sprDevTroca.getSelectedRow();
                    lblAb80codigo.setText(sprDevTroca.getValorString(rowInd, "Entidade"));
                    lblAa80na.setText(sprDevTroca.getValorString(rowInd, "Nome"));
                    lblCc10consumidor.setText(sprDevTroca.getValorString(rowInd, "Consumidor"));
                    txtCc10obs.setValor(sprDevTroca.getValorString(rowInd, "Observações"));
                    Decimal aPagar = sprDevTroca.getValorDecimal(rowInd, "A Pagar");
                    Decimal aReceber = sprDevTroca.getValorDecimal(rowInd, "A Receber");
                    // preencheSpread fills only one of the two amount columns, so at most one of
                    // these branches applies. The enabled panel decides whether Ok builds a
                    // payment settlement, because btnOkActionPerformed checks
                    // pnlAPagar.isEnabled().
                    if (aPagar.compareTo(0.0) > 0) {
                        pnlAReceber.setHabilitado(false);
                        pnlAPagar.setHabilitado(true);
                        txtAPagar.setValor(aPagar);
                        rdoVale.requestFocus();
                    } else if (aReceber.compareTo(0.0) > 0) {
                        pnlAReceber.setHabilitado(true);
                        pnlAPagar.setHabilitado(false);
                        txtAReceber.setValor(aReceber);
                        btnOk.requestFocus();
                    } else {
                        pnlAReceber.setHabilitado(false);
                        pnlAPagar.setHabilitado(false);
                        btnOk.requestFocus();
                    }
                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao selecionar devolução/troca em processo.");
                }
            }
        });

    }

    /**
     * Confirms the selected record. It validates the selection, asks for confirmation, reloads the
     * record, builds the settlement chosen in pnlAPagar, and then either runs SPV0202P3BO or only
     * opens SRF3001, depending on the reloaded ab36id.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // Both checks throw ValidacaoException so that the shared catch shows a warning and
            // resets the settlement fields.
            if (sprDevTroca.getRowCount() == 0) {
                throw new ValidacaoException("Não há registros de devolução/troca.");
            }
            if (sprDevTroca.getSelectedRow() < 0) {
                throw new ValidacaoException("Nenhum registro de devolução/troca foi selecionado.");
            }
            // Answering No leaves every field untouched and the dialog open.
            if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            int rowInd = sprDevTroca.getSelectedRow();
            Long cc10id = sprDevTroca.getValorLong(rowInd, "cc10id");
            cc10 = (Cc10) cc10Dao.get(cc10id, false);
            // These overwrite the constructor filters with the row's own unit and entity; a null
            // cc10un makes the process branch at the end run.
            ab36id = sprDevTroca.getValorLong(rowInd, "cc10un");
            ab80id = sprDevTroca.getValorLong(rowInd, "ea01ent");
            ea01Dev = cc10.getEa01();
            valorDevolucao = cc10.getCc10vlrdev();
            // Cleared so that a choice left over from an earlier attempt cannot leak into this
            // one. It stays null when there is nothing to pay.
            escolhaAcertoFin = null;
            // A payment settlement is built only when the pay panel was enabled by the row
            // selection and its amount is positive; A Receber rows and zero rows skip it entirely.
            if (pnlAPagar.isEnabled() && txtAPagar.getValorDecimal().compareTo(0.0) > 0) {
                if (rdoVale.isSelected()) {
                    // Vale option: builds an Ab39 dated today for the devolution document's
                    // entity. It copies the consumer, the observation text and the on-screen
                    // amount, sets quita to 0, and fills in the central company, the last-change
                    // date and the logged user's access level.
                    ab39 = new Ab39();
                    ab39.setAb39emis(new Date());
                    ab39.setAb80(ea01Dev.getAb80ByEa01ent());
                    ab39.setAb39consumidor(cc10.getCc10consumidor());
                    ab39.setAb39obs(txtObsVale.getValorString());
                    ab39.setAb39valor(txtAPagar.getValorDecimal());
                    ab39.setAb39quita(0);
                    ab39.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab39.getNomeEmpCentralizadora()));
                    ab39.setAb39du(super.getDataUsrUltimaAlteracao());
                    ab39.setAb39nv(getVariaveisDoSistema().getUsuarioLogado().getAa30nivelacesso());
                    escolhaAcertoFin = 1;
                } else if (rdoPagar.isSelected()) {
                    // Pagar option: the CAMPOTOTALGERAL value of the CAS module is read as a
                    // number and used as the index passed to ea01Dev.getValor to obtain the
                    // document total.
                    Decimal pctAPagarOuARec = (Decimal) ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
                    if (pctAPagarOuARec == null) {
                        throw new ValidacaoException("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.");
                    }
                    // A missing account and a missing document type each show a message and return
                    // with the dialog still open, so the user can correct and retry.
                    if (da10 == null) {
                        Mensagem.exibirMensagem("Não foi encontrada a conta corrente para lançamento financeiro A Pagar.");
                        return;
                    }
                    if (controleAb15codigo.getObjeto() == null) {
                        Mensagem.exibirMensagem("Necessário informar o tipo de documento para lançamento financeiro A Pagar (saída do caixa).");
                        nvgAb15codigo.requestFocus();
                        return;
                    }
                    Ab15 ab15Tesouraria = (Ab15) controleAb15codigo.getObjeto();
                    //Monta o componente a pagar do cliente
                    Decimal valorTotal = ea01Dev.getValor(pctAPagarOuARec.intValue());
                    Ab80 ab80Origem = ea01Dev.getAb80ByEa01ent();
                    Ab15 ab15Doc = ea01Dev.getAb15ByEa01tipo();
                    Decimal valorDevolucao = txtAPagar.getValorDecimal();
                    da11 = new Da11();
                    // Creates the payable header for the devolution, using the current account,
                    // the paid-devolution financial entry, the document's entity and the on-screen
                    // amount. The remaining positional arguments are passed as literals.
                    da11.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da11.getNomeEmpCentralizadora())
                            , da10, 1, new Date(), ab49DevPaga, null, 0, null, null, null, 0
                            , ab80Origem, null, valorDevolucao, "Devolução", 0, 0, null, null
                            , MetodosDiversos.getDataUsrUltimaAlteracao(), getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
                    // Splits the on-screen amount across the document's Ea015 items in proportion
                    // to each item's value over valorTotal. Each share is rounded to 2 decimals,
                    // and the item visited last takes the remainder so the shares add up exactly.
                    // For example, 100.00 over three items of 100 with a total of 300 gives 33.33,
                    // 33.33 and then 100.00 - 66.66 = 33.34.
                    Decimal totalPerc = new Decimal(0);
                    int cont1 = 0;
                    if (ea01Dev.getEa015s() != null) {
                        if (ea01Dev.getEa015s().size() > 0) {
                            Set<Ea015> eas = (Set<Ea015>) (Set) ea01Dev.getEa015s();
                            Iterator j = eas.iterator();
                            while (j.hasNext()) {
                                Ea015 ea = (Ea015) j.next();
                                Da111 da = new Da111();
                                da.setAb20(ea.getAb20());
                                //Cálculo do % da devolução
                                Decimal valorItem = ea.getEa015valor();
                                // The share is divided at the precision given by Scale.ROUND_34
                                // before being applied to the amount.
                                Decimal pctDevolucao = valorItem.divide(valorTotal, Scale.ROUND_34);
                                //Cálculo do valor proporcional
                                Decimal devolucaoParcial;
                                // The remainder rule applies only to the last item the iterator
                                // yields, and not when that item's share is exactly 1. In that
                                // case the single item is simply multiplied by 1.
                                if (pctDevolucao.compareTo(new Decimal(1)) != 0 && (cont1 + 1 == ea01Dev.getEa015s().size())) {
                                    devolucaoParcial = valorDevolucao.subtract(totalPerc);
                                } else {
                                    devolucaoParcial = valorDevolucao.multiply(pctDevolucao).round(2);
                                }
                                // totalPerc accumulates the shares already assigned, which is what
                                // the last item's remainder is computed from.
                                totalPerc = totalPerc.sum(devolucaoParcial);
                                da.setDa111valor(devolucaoParcial);
                                // Repeats the same proportional split for the item's Ea0151
                                // children against devolucaoParcial. For example, 33.33 over
                                // children worth 60 and 40 of a 100 item gives 33.33 × 0.6 =
                                // 19.998, rounded to 20.00, and then 33.33 - 20.00 = 13.33.
                                Decimal totalPerc1 = new Decimal(0);
                                int cont2 = 0;
                                if (ea.getEa0151s() != null) {
                                    if (ea.getEa0151s().size() > 0) {
                                        Iterator k = ea.getEa0151s().iterator();
                                        while (k.hasNext()) {
                                            Ea0151 ea1 = (Ea0151) k.next();
                                            Da1111 da1 = new Da1111();
                                            da1.setAb40(ea1.getAb40());
                                            //Cálculo do % da devolução
                                            Decimal valorItem1 = ea1.getEa0151valor();
                                            // Sub-item shares are divided by the parent item's
                                            // value valorItem. The amounts computed here are
                                            // therefore proportions of devolucaoParcial weighted
                                            // by the parent item.
                                            Decimal pctDevolucao1 = valorItem1.divide(valorItem, Scale.ROUND_34);
                                            //Cálculo do valor proporcional
                                            Decimal devolucaoParcial1;
                                            if (pctDevolucao1.compareTo(new Decimal(1)) != 0 && (cont2 + 1 == ea.getEa0151s().size())) {
                                                devolucaoParcial1 = devolucaoParcial.subtract(totalPerc1);
                                            } else {
                                                devolucaoParcial1 = devolucaoParcial.multiply(pctDevolucao1).round(2);
                                            }
                                            totalPerc1 = totalPerc1.sum(devolucaoParcial1);
                                            da1.setDa1111valor(devolucaoParcial1);
                                            da.addToDa1111s(da1);
                                            cont2++;
                                        }
                                    }
                                }
                                da11.addToDa111s(da);
                                cont1++;
                            }
                        }
                    }
                    // The payable takes its document type, number and emission date from the
                    // devolution document rather than from the treasury type chosen on screen.
                    da11.setAb15(ab15Doc);
                    da11.setDa11num(ea01Dev.getEa01num());
                    da11.setDa11dtemis(ea01Dev.getEa01dtemis());
                    //Define o histórico do componente
                    String hist = "Devolução " + ab15Doc.getAb15nome() + " " + ea01Dev.getEa01num();
                    Ab23 ab23Acerto = null;
                    if (ab49DevPaga != null) {
                        ab23Acerto = ab49DevPaga.getAb23ByAb49hp();
                    }
                    if (ab23Acerto != null) {
                        hist = MetodosDiversos.montarHistorico(ab23Acerto.getAb23redacao(),
                            ab15Doc.getAb15nome(), ea01Dev.getEa01num(),
                            ab15Doc.getAb15serie(), new Date(),
                            ab80Origem.getAa80().getAa80na(),
                            null, null, null, null);
                    }
                    da11.setDa11hist(hist);
                    //Monta o Da112
                    Da112 da = new Da112();
                    da.setDa112conc(ab15Tesouraria.getAb15liquidez());
                    da.setAb15(ab15Tesouraria);
                    da.setDa112num(new Integer(0));
                    da.setDa112dtemis(new Date());
                    da.setDa112dtvcto(new Date());
                    da.setDa112valor(valorDevolucao);
                    da.setDa112cm(null);
                    da.setDa112numbco(null);
                    da.setDa112agebco(null);
                    da.setDa112ctabco(null);
                    da.setDa112clibco(null);
                    da11.addToDa112s(da);
                    //Monta o lançamento na tesouraria
                    spv0203Bo.comporLctoContabilTesouraria(ea01Dev, ab49DevPaga, da11, 1);
                    escolhaAcertoFin = 2;
                } else {
                    //Notificação ao Contas a Receber
                    escolhaAcertoFin = 3;
                }
            }

            // A null ab36id, taken from the row's cc10un, runs the settlement process; otherwise
            // the else branch below only opens SRF3001.
            if (ab36id == null) {
                // Without auto-print and with a choice made, the user is asked whether to issue
                // the matching document. Any answer other than Yes sets the choice to null before
                // it is passed to SPV0202P3BO.
                if (!config.isAutoPrint() && escolhaAcertoFin != null && Mensagem.exibirMensagem("Emitir " +
                        (escolhaAcertoFin.equals(1) ? "Vale" : (escolhaAcertoFin.equals(2) ? "Devolução Paga" :
                        "Notificação ao Contas a Receber")) + "?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) {
                    escolhaAcertoFin = null;
                }
                // The business object runs inside MultitecSwingThread with its thread control
                // attached. All settlement objects are read from the fields set above, which is
                // why they are instance fields rather than locals.
                if (new MultitecSwingThread("Aguarde... Devolução/troca - Acerto Financeiro", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        SPV0202P3BO spv0202P3Bo = ProcessoMultitec.factory.getSPV0202P3BO();
                        spv0202P3Bo.setControleThread(getControleThread());
                        spv0202P3Bo.devolucaoTrocaAcertoFinanceiro(
                                cc10, ab39, da11, ea01Dev, da60, escolhaAcertoFin, config);
                        return true;
                    }
                }.iniciaExecucao()) {

                    // On success, SRF3001 opens with the devolution document before ea01Dev and
                    // the other settlement fields are cleared for the next use.
                    Mensagem.exibirMensagem("Devolução/troca - acerto financeiro realizado com sucesso!");
                    SRF3001 srf3001 = new SRF3001(this, ea01Dev);
                    srf3001.setVisible(true);
                    ab36id = null;
                    ab80id = null;
                    ab39 = null;
                    da11 = null;
                    cc10 = null;
                    ea01Dev = null;
                    valorDevolucao = null;
                    escolhaAcertoFin = null;
                }
            } else {
                SRF3001 srf3001 = new SRF3001(this, ea01Dev);
                srf3001.setVisible(true);
            }
            // The dialog hides after either path, including when iniciaExecucao returns false, in
            // which case no success message is shown and the fields are not cleared here.
            setVisible(false);
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            ab36id = null;
            ab80id = null;
            ab39 = null;
            da11 = null;
            cc10 = null;
            ea01Dev = null;
            valorDevolucao = null;
            escolhaAcertoFin = null;
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao confirmar devolução/troca - acerto financeiro.");
            ab36id = null;
            ab80id = null;
            ab39 = null;
            da11 = null;
            cc10 = null;
            ea01Dev = null;
            valorDevolucao = null;
            escolhaAcertoFin = null;
        }
    }

    /**
     * Binds F9 at the root pane with WHEN_IN_FOCUSED_WINDOW, so it fires Ok from whichever
     * component has focus. It calls the same handler as the button, which ignores the event it
     * receives.
     */
    private void configuraTeclasDeAtalho() {
        InputMap inputMap = this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        KeyStroke f9 = KeyStroke.getKeyStroke("F9");
        Action ok = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        };
        inputMap.put(f9, "OK");
        this.rootPane.getActionMap().put("OK", ok);
    }

    /**
     * Accessors return the form's components directly so other code can read or adjust them; they
     * do not copy or wrap them.
     */
    public ScrollPane getScrDevTroca() {
        return scrDevTroca;
    }

    public Spread getSprDevTroca() {
        return sprDevTroca;
    }

    public Panel getPnlConcluirDevTroca() {
        return pnlConcluirDevTroca;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLblAb80codigo() {
        return lblAb80codigo;
    }

    public Label getLblAa80na() {
        return lblAa80na;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLblCc10consumidor() {
        return lblCc10consumidor;
    }

    public Label getLabel3() {
        return label3;
    }

    public ScrollPane getScrCc10obs() {
        return scrCc10obs;
    }

    public TextArea getTxtCc10obs() {
        return txtCc10obs;
    }

    public Panel getPnlAPagar() {
        return pnlAPagar;
    }

    public Label getLabel5() {
        return label5;
    }

    public RadioButton getRdoVale() {
        return rdoVale;
    }

    public RadioButton getRdoPagar() {
        return rdoPagar;
    }

    public RadioButton getRdoCancelarContasReceber() {
        return rdoCancelarContasReceber;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldNavegacao getNvgAb15codigo() {
        return nvgAb15codigo;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldString getTxtObsVale() {
        return txtObsVale;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel10() {
        return label10;
    }

    public Panel getPnlAReceber() {
        return pnlAReceber;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldDecimal getTxtAReceber() {
        return txtAReceber;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public TextFieldDecimal getTxtAPagar() {
        return txtAPagar;
    }

    /**
     * Last accessor, for the instruction label shown between the spread and the conclusion panel.
     */
    public Label getLabel11() {
        return label11;
    }
}
