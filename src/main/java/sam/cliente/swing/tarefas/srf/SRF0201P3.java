/*
 * Swing modal dialog for viewing or editing the fiscal and accounting classification of one
 * document item. The constructor calls initComponents, which lays out every widget at absolute
 * positions and creates the ControleDeNavegacao objects that tie each code field to its
 * description label for one entity class. The constructor then fills the three combos from
 * Aa131DAO legends, seeds every control and field with the ids passed in, and optionally disables
 * all inputs. The Ok button or F9 copies the enquadramento text and the three combo numbers into
 * public output fields and sets efetuou; Cancel clears efetuou. Both hide the dialog, and the
 * caller reads the public fields and controls afterwards.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab55;

/** 
 * SRF0201P3 - TELA DE CLASSIFICAÇÃO FISCAL E CONTÁBIL
 */

public class SRF0201P3 extends TelaProcesso {

    // <editor-fold defaultstate="collapsed" desc="Definição de Variáveis">
    private Label label1;
    private Label label2;
    /**
     * Code entry for the Ab17 lookup; controleEa011pfcd binds it to ab17codigo and lblAb17descr to
     * ab17descr, so typing a code fills the label.
     */
    private TextFieldNavegacao nvgAb17codigo;
    private TextFieldNavegacao nvgAb16codigo;
    private Label lblAb17descr;
    private Label lblAb16descr;
    private Label label5;
    private TextFieldNavegacao nvgAb13codigo;
    private Label lblAb13descr;
    private Panel panel1;
    /**
     * Item sequence shown in the "Item" panel; it is filled once by the constructor, capped at
     * 9999 and never editable.
     */
    private TextFieldInteger txtEa011seq;
    /**
     * Despite the name, this label shows the ab50codigo string passed to the constructor as plain
     * text, not through a navigation control.
     */
    private Label lblAb50codigo;
    private Label lblEa011descr;
    private Label label7;
    private TextFieldNavegacao nvgAb19csticms;
    private Label lblAb19csticms;
    private Label label9;
    private TextFieldNavegacao nvgAb19cstpis;
    private Label lblAb19cstpis;
    private Label label13;
    private TextFieldNavegacao nvgAb19cstcofins;
    private Label lblAb19cstcofins;
    private Label label15;
    private TextFieldNavegacao nvgAb19cstipi;
    private Label lblAb19cstipi;
    private Label label17;
    private TextFieldNavegacao nvgAb10codigo;
    private Label lblAb10nome;
    private Label label19;
    private TextFieldNavegacao nvgAb19natoper;
    private Label lblAb19natoper;
    private Label label21;
    private TextFieldNavegacao nvgAb19csosn;
    private Label lblAb19csosn;
    private Label label23;
    /**
     * The three ComboBox fields are filled from Aa131 legends, and each maps to one Integer output
     * field when Ok is pressed.
     */
    private ComboBox cmbEa011codtribiss;
    private Label label24;
    private TextFieldNavegacao nvgAb19bccredpiscofins;
    private Label lblAb19codbccredpiscofins;
    private Label label26;
    private ComboBox cmbEa011origemcred;
    private Label label27;
    private ComboBox cmbEa011clasreceita;
    private Label label28;
    private TextFieldNavegacao nvgAb20codigo;
    private Label lblAb20nome;
    private Label label30;
    private TextFieldNavegacao nvgAb40codigo;
    private Label lblAb40nome;
    private Button btnCancelar;
    private Button btnOk;
    private Label label18;
    private TextFieldNavegacao nvgAb55codigo;
    private Label lblAb55descr;
    private Label label32;
    private TextFieldString txtEa011codenqlegal;
    // </editor-fold>  
    
    // <editor-fold defaultstate="collapsed" desc="Definição da Controles de Navegação">
    public ControleDeNavegacao controleEa011pfcd;
    /**
     * Every control below is created in initComponents, so it is null until that method has run;
     * being public, callers read the chosen ids straight from them after the dialog closes.
     */
    public ControleDeNavegacao controleEa011pccd;
    public ControleDeNavegacao controleEa011cfop;
    public ControleDeNavegacao controleEa011ncm;
    public ControleDeNavegacao controleEa011contrprev;
    public ControleDeNavegacao controleEa011natoper; //17
    public ControleDeNavegacao controleEa011csticms; //7
    public ControleDeNavegacao controleEa011cstipi;  //8
    public ControleDeNavegacao controleEa011cstpis;  //9
    public ControleDeNavegacao controleEa011cstcofins; //12
    public ControleDeNavegacao controleEa011codbccred; //33
    public ControleDeNavegacao controleEa011csosn;  //41
    public ControleDeNavegacao controleEa011cc;
    public ControleDeNavegacao controleEa011nat;
    // </editor-fold>       
   
    // <editor-fold defaultstate="collapsed" desc="Definição da Variaveis p/ Output de Dados">
    public String codEnqLegalIPI;
    public Integer origemcred;
    public Integer clasreceita;
    public Integer codtribiss;
    /**
     * True only after a successful Ok; the constructor and Cancel both reset it to false, so
     * callers should test it before trusting the outputs.
     */
    public boolean efetuou;
    // </editor-fold>  
    
    
    //Construtor da Classe
    public SRF0201P3(Dialog framePai, boolean modal, Integer ea011seq, String ab50codigo, 
                    String ea011descr, Long ea011pfcd, Long ea011pccd,  Long ea011cfop, 
                    Long ea011ncm, String ea011codenqlegal, Long ea011contrprev, Long ea011natoper,
                    Long ea011csticms, Long ea011cstipi, Long ea011cstpis, Long ea011cstcofins, Long ea011codbccred,
                    Long ea011csosn, Long ea011cc, Long ea011nat,
                    //Campos de DropDwons que vem por parâmetro...
                    Integer origemcred, Integer clasreceita, Integer codtribiss) {
        
        // The owner Dialog becomes the parent, and initComponents later centres the window
        // relative to it through getOwner().
        super(framePai);
        super.setTitle("SRF0201P3 - Classificação Fiscal e Contábil");
        // Must come before everything below: it creates the combos, fields and navigation controls
        // that the remaining lines dereference.
        initComponents();
        // The window is always modal, whatever the modal argument says; that argument only
        // decides, further down, whether the inputs are locked.
        super.setModal(true);           
        //LOAD DOS COMBOS DE ESCOLHA...
        Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();                
        // Combos are filled before the setSelectedByStartText calls further down, since those can
        // only select among items already added.
        this.cmbEa011origemcred.addItens(aa131DAO.findLegendaByNome("ea011origemcred"));
        this.cmbEa011clasreceita.addItens(aa131DAO.findLegendaByNome("ea011clasreceita"));
        this.cmbEa011codtribiss.addItens(aa131DAO.findLegendaByNome("ea011codtribiss"));        
        //DATA LOAD DE EA011...
        this.txtEa011seq.setValor(ea011seq);
        //CAMPOS ADICIONAIS...
        this.lblAb50codigo.setText(ab50codigo);
        this.lblEa011descr.setText(ea011descr);
        //CONTROLES DE NAVEGAÇÃO RECEBE VALOR DE RETORNO...
        this.controleEa011pfcd.setObjetoIdTextFieldNavegacao(ea011pfcd);
        this.controleEa011pccd.setObjetoIdTextFieldNavegacao(ea011pccd);
        this.controleEa011cfop.setObjetoIdTextFieldNavegacao(ea011cfop);
        this.controleEa011ncm.setObjetoIdTextFieldNavegacao(ea011ncm);
        // The enquadramento code is set directly on the text field because it has no lookup
        // control, and Ok reads it back from here.
        this.txtEa011codenqlegal.setValor(ea011codenqlegal);
        this.controleEa011contrprev.setObjetoIdTextFieldNavegacao(ea011contrprev);
        this.controleEa011natoper.setObjetoIdTextFieldNavegacao(ea011natoper);
        this.controleEa011csticms.setObjetoIdTextFieldNavegacao(ea011csticms);
        this.controleEa011cstipi.setObjetoIdTextFieldNavegacao(ea011cstipi);
        this.controleEa011cstpis.setObjetoIdTextFieldNavegacao(ea011cstpis);
        this.controleEa011cstcofins.setObjetoIdTextFieldNavegacao(ea011cstcofins);
        this.controleEa011codbccred.setObjetoIdTextFieldNavegacao(ea011codbccred);
        this.controleEa011csosn.setObjetoIdTextFieldNavegacao(ea011csosn);
        this.controleEa011cc.setObjetoIdTextFieldNavegacao(ea011cc);
        this.controleEa011nat.setObjetoIdTextFieldNavegacao(ea011nat);
        //Combos de Classificação (dropDowns)...
        this.cmbEa011origemcred.setSelectedByStartText(origemcred, 1);
        this.cmbEa011clasreceita.setSelectedByStartText(clasreceita, 1);
        this.cmbEa011codtribiss.setSelectedByStartText(codtribiss, 1);
        // When modal is true, every input the user could change is disabled, turning the dialog
        // into a read-only view; Ok still works and copies the unchanged values back.
        if (modal == true){
            this.nvgAb17codigo.setHabilitado(false);
            this.nvgAb16codigo.setHabilitado(false);
            this.nvgAb13codigo.setHabilitado(false);
            this.nvgAb10codigo.setHabilitado(false);
            this.txtEa011codenqlegal.setHabilitado(false);
            this.nvgAb55codigo.setHabilitado(false);
            this.nvgAb19natoper.setHabilitado(false);
            this.nvgAb19csticms.setHabilitado(false);
            this.nvgAb19cstipi.setHabilitado(false);
            this.nvgAb19cstpis.setHabilitado(false);
            this.nvgAb19cstcofins.setHabilitado(false);
            this.nvgAb19bccredpiscofins.setHabilitado(false);
            this.nvgAb19csosn.setHabilitado(false);
            this.nvgAb20codigo.setHabilitado(false);
            this.nvgAb40codigo.setHabilitado(false);
            this.cmbEa011origemcred.setHabilitado(false);
            this.cmbEa011codtribiss.setHabilitado(false);
            this.cmbEa011clasreceita.setHabilitado(false);
        }
        // Resets the result flag so a dialog closed by any route other than Ok reports that
        // nothing was confirmed.
        this.efetuou = false;
    }
            
   
    /**
     * Builds all widgets, places them with a null layout, sizes the window, creates the navigation
     * controls, binds F9 and sets focus order. It is called once by the constructor and must run
     * before any field is used.
     */
    protected void initComponents() {
        
        this.label1 = new Label();
        this.label2 = new Label();
        this.nvgAb17codigo = new TextFieldNavegacao();
        this.nvgAb16codigo = new TextFieldNavegacao();
        this.lblAb17descr = new Label();
        this.lblAb16descr = new Label();
        this.label5 = new Label();
        this.nvgAb13codigo = new TextFieldNavegacao();
        this.lblAb13descr = new Label();
        this.panel1 = new Panel();
        this.txtEa011seq = new TextFieldInteger();
        this.lblAb50codigo = new Label();
        this.lblEa011descr = new Label();
        this.label7 = new Label();
        this.nvgAb19csticms = new TextFieldNavegacao();
        this.lblAb19csticms = new Label();
        this.label9 = new Label();
        this.nvgAb19cstpis = new TextFieldNavegacao();
        this.lblAb19cstpis = new Label();
        this.label13 = new Label();
        this.nvgAb19cstcofins = new TextFieldNavegacao();
        this.lblAb19cstcofins = new Label();
        this.label15 = new Label();
        this.nvgAb19cstipi = new TextFieldNavegacao();
        this.lblAb19cstipi = new Label();
        this.label17 = new Label();
        this.nvgAb10codigo = new TextFieldNavegacao();
        this.lblAb10nome = new Label();
        this.label19 = new Label();
        this.nvgAb19natoper = new TextFieldNavegacao();
        this.lblAb19natoper = new Label();
        this.label21 = new Label();
        this.nvgAb19csosn = new TextFieldNavegacao();
        this.lblAb19csosn = new Label();
        this.label23 = new Label();
        this.cmbEa011codtribiss = new ComboBox();
        this.label24 = new Label();
        this.nvgAb19bccredpiscofins = new TextFieldNavegacao();
        this.lblAb19codbccredpiscofins = new Label();
        this.label26 = new Label();
        this.cmbEa011origemcred = new ComboBox();
        this.label27 = new Label();
        this.cmbEa011clasreceita = new ComboBox();
        this.label28 = new Label();
        this.nvgAb20codigo = new TextFieldNavegacao();
        this.lblAb20nome = new Label();
        this.label30 = new Label();
        this.nvgAb40codigo = new TextFieldNavegacao();
        this.lblAb40nome = new Label();
        this.btnCancelar = new Button();
        this.btnOk = new Button();
        this.label18 = new Label();
        this.nvgAb55codigo = new TextFieldNavegacao();
        this.lblAb55descr = new Label();
        this.label32 = new Label();
        this.txtEa011codenqlegal = new TextFieldString();

        Container contentPane = this.getContentPane();
        // With a null layout every component needs explicit bounds; a component added without
        // setBounds would stay zero-sized and invisible.
        contentPane.setLayout(null);

        this.label1.setText("Parâm. Fiscal Calc. Doc.");
        contentPane.add(this.label1);
        // The label takes its own preferred size at a fixed point, so its width follows the text
        // and font.
        this.label1.setBounds(new Rectangle(new Point(6, 52), this.label1.getPreferredSize()));

        this.label2.setText("Parâm. Contábil Calc. Doc.");
        contentPane.add(this.label2);
        this.label2.setBounds(new Rectangle(new Point(6, 78), this.label2.getPreferredSize()));

        this.nvgAb17codigo.setMaxLength(5);
        contentPane.add(this.nvgAb17codigo);
        // Field height comes from the preferred size while the width is fixed at 65; fields sit at
        // x 143 and description labels start just past the field's right edge.
        this.nvgAb17codigo.setBounds(143, 46, 65, this.nvgAb17codigo.getPreferredSize().height);

        this.nvgAb16codigo.setMaxLength(5);
        contentPane.add(this.nvgAb16codigo);
        this.nvgAb16codigo.setBounds(143, 72, 65, this.nvgAb16codigo.getPreferredSize().height);

        this.lblAb17descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb17descr);
        this.lblAb17descr.setBounds(211, 46, 535, 20);

        this.lblAb16descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb16descr);
        this.lblAb16descr.setBounds(211, 72, 535, 20);

        this.label5.setText("CFOP");
        contentPane.add(this.label5);
        this.label5.setBounds(new Rectangle(new Point(6, 104), this.label5.getPreferredSize()));

        // Max lengths differ per field (4 here, 15 for NCM, 2 for the PIS/COFINS/IPI CSTs) and
        // limit how many characters the user can type.
        this.nvgAb13codigo.setMaxLength(4);
        contentPane.add(this.nvgAb13codigo);
        this.nvgAb13codigo.setBounds(143, 98, 59, 20);

        this.lblAb13descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb13descr);
        this.lblAb13descr.setBounds(205, 98, 541, 20);

        // Titled panel grouping the read-only item identity: sequence, ab50 code and description.
        this.panel1.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, 
                                                                          TitledBorder.DEFAULT_JUSTIFICATION, 
                                                                          new Font("Tahoma", Font.BOLD, 11)));
        this.panel1.setLayout(null);

        this.txtEa011seq.setMaxValue(9999L);
        this.txtEa011seq.setEditable(false);
        this.panel1.add(this.txtEa011seq);
        this.txtEa011seq.setBounds(8, 16, 34, 20);

        this.lblAb50codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel1.add(this.lblAb50codigo);
        this.lblAb50codigo.setBounds(45, 16, 127, 20);

        this.lblEa011descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel1.add(this.lblEa011descr);
        this.lblEa011descr.setBounds(174, 16, 568, 20);

        // Computes the panel size as the furthest right and bottom edge of its children plus the
        // right and bottom insets. Example: lblEa011descr ends at 174+568=742 and the tallest
        // child ends at 16+20=36, so the minimum is 742 by 36 plus insets; the setBounds below
        // still fixes the panel at 749 by 43.
        Dimension dimension = new Dimension();
        for (int x = 0 ; x < this.panel1.getComponentCount() ; x++) {
            Rectangle bounds = this.panel1.getComponent(x).getBounds();
            dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
            dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
        }
        Insets insets = this.panel1.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        this.panel1.setMinimumSize(dimension);
        this.panel1.setPreferredSize(dimension);
        contentPane.add(this.panel1);
        this.panel1.setBounds(1, -1, 749, 43);

        // Tax rows are spaced 26 pixels apart, with labels 6 pixels below their field's y; on
        // screen the order is ICMS (223), IPI (249), PIS (275), COFINS (301), which differs from
        // the order of these blocks in the source.
        this.label7.setText("CST ICMS");
        contentPane.add(this.label7);
        this.label7.setBounds(6, 229, 52, 14);

        this.nvgAb19csticms.setMaxLength(3);
        contentPane.add(this.nvgAb19csticms);
        this.nvgAb19csticms.setBounds(143, 223, 51, 20);

        this.lblAb19csticms.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb19csticms);
        this.lblAb19csticms.setBounds(197, 223, 549, 20);

        this.label9.setText("CST PIS");
        contentPane.add(this.label9);
        this.label9.setBounds(6, 281, 52, 14);

        this.nvgAb19cstpis.setMaxLength(2);
        contentPane.add(this.nvgAb19cstpis);
        this.nvgAb19cstpis.setBounds(143, 275, 44, 20);

        this.lblAb19cstpis.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb19cstpis);
        this.lblAb19cstpis.setBounds(190, 275, 556, 20);

        this.label13.setText("CST COFINS");
        contentPane.add(this.label13);
        this.label13.setBounds(6, 307, 64, 14);

        this.nvgAb19cstcofins.setMaxLength(2);
        contentPane.add(this.nvgAb19cstcofins);
        this.nvgAb19cstcofins.setBounds(143, 301, 44, 20);

        this.lblAb19cstcofins.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb19cstcofins);
        this.lblAb19cstcofins.setBounds(190, 301, 556, 20);

        this.label15.setText("CST IPI");
        contentPane.add(this.label15);
        this.label15.setBounds(6, 255, 52, 14);

        this.nvgAb19cstipi.setMaxLength(2);
        contentPane.add(this.nvgAb19cstipi);
        this.nvgAb19cstipi.setBounds(143, 249, 44, 20);

        this.lblAb19cstipi.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb19cstipi);
        this.lblAb19cstipi.setBounds(190, 249, 556, 20);

        this.label17.setText("NCM");
        contentPane.add(this.label17);
        this.label17.setBounds(6, 130, 27, 14);

        this.nvgAb10codigo.setMaxLength(15);
        contentPane.add(this.nvgAb10codigo);
        this.nvgAb10codigo.setBounds(143, 124, 134, 20);

        this.lblAb10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb10nome);
        this.lblAb10nome.setBounds(280, 124, 466, 20);

        this.label19.setText("Nat. Oper.");
        contentPane.add(this.label19);
        this.label19.setBounds(6, 203, 58, 14);

        this.nvgAb19natoper.setMaxLength(6);
        contentPane.add(this.nvgAb19natoper);
        this.nvgAb19natoper.setBounds(143, 197, 73, 20);

        this.lblAb19natoper.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb19natoper);
        this.lblAb19natoper.setBounds(218, 197, 528, 20);

        // CSOSN sits at y 405, below the two PIS/COFINS combos, so it comes after them in both the
        // layout and the focus order.
        this.label21.setText("CS OSN");
        contentPane.add(this.label21);
        this.label21.setBounds(6, 411, 42, 14);

        this.nvgAb19csosn.setMaxLength(4);
        contentPane.add(this.nvgAb19csosn);
        this.nvgAb19csosn.setBounds(143, 405, 59, 20);

        this.lblAb19csosn.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb19csosn);
        this.lblAb19csosn.setBounds(205, 405, 542, 20);

        this.label23.setText("Cód. Trib. ISSQN");
        contentPane.add(this.label23);
        this.label23.setBounds(new Rectangle(new Point(6, 437), this.label23.getPreferredSize()));

        contentPane.add(this.cmbEa011codtribiss);
        // Combo height follows the preferred size while width is fixed at 201; the other two
        // combos use a fixed height of 21 instead.
        this.cmbEa011codtribiss.setBounds(143, 430, 201, this.cmbEa011codtribiss.getPreferredSize().height);

        this.label24.setText("Cód. BC Créd. PIS/COFINS");
        contentPane.add(this.label24);
        this.label24.setBounds(new Rectangle(new Point(6, 333), this.label24.getPreferredSize()));

        this.nvgAb19bccredpiscofins.setMaxLength(2);
        contentPane.add(this.nvgAb19bccredpiscofins);
        this.nvgAb19bccredpiscofins.setBounds(143, 327, 44, 20);

        this.lblAb19codbccredpiscofins.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb19codbccredpiscofins);
        this.lblAb19codbccredpiscofins.setBounds(190, 327, 556, 20);

        this.label26.setText("Origem Créd. Pis/Cofins");
        contentPane.add(this.label26);
        this.label26.setBounds(6, 359, 119, 14);

        contentPane.add(this.cmbEa011origemcred);
        this.cmbEa011origemcred.setBounds(143, 352, 201, 21);

        this.label27.setText("Clas. Receita Pis/Cofins");
        contentPane.add(this.label27);
        this.label27.setBounds(6, 385, 120, 14);

        contentPane.add(this.cmbEa011clasreceita);
        this.cmbEa011clasreceita.setBounds(143, 378, 201, 21);

        this.label28.setText("Centro de Custo");
        contentPane.add(this.label28);
        this.label28.setBounds(6, 462, 86, 14);

        this.nvgAb20codigo.setMaxLength(7);
        contentPane.add(this.nvgAb20codigo);
        this.nvgAb20codigo.setBounds(143, 456, 79, 20);

        this.lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb20nome);
        this.lblAb20nome.setBounds(225, 456, 523, 20);

        this.label30.setText("Natureza");
        contentPane.add(this.label30);
        this.label30.setBounds(6, 486, 86, 14);

        this.nvgAb40codigo.setMaxLength(9);
        contentPane.add(this.nvgAb40codigo);
        this.nvgAb40codigo.setBounds(143, 480, 93, 20);

        this.lblAb40nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb40nome);
        this.lblAb40nome.setBounds(239, 480, 509, 20);

        this.btnCancelar.setText("Cancelar (Esc)");
        this.btnCancelar.setMnemonic('C');
        // The listener only forwards to btnCancelarActionPerformed so that the button and any
        // other trigger share one code path.
        this.btnCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCancelarActionPerformed(evt);
            }
        });
        contentPane.add(this.btnCancelar);
        this.btnCancelar.setBounds(411, 509, 150, 30);

        this.btnOk.setText("Ok (F9)");
        this.btnOk.setMnemonic('O');
        // The Ok button and the F9 binding set up later both call btnOkActionPerformed.
        this.btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });
        contentPane.add(this.btnOk);
        this.btnOk.setBounds(597, 509, 150, 30);

        this.label18.setText("Contr. Previdenciária");
        contentPane.add(this.label18);
        this.label18.setBounds(6, 176, 135, 14);

        this.nvgAb55codigo.setMaxLength(8);
        contentPane.add(this.nvgAb55codigo);
        this.nvgAb55codigo.setBounds(143, 171, 87, 20);

        this.lblAb55descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb55descr);
        this.lblAb55descr.setBounds(233, 171, 513, 20);

        this.label32.setText("Enquadramento legal do IPI");
        contentPane.add(this.label32);
        this.label32.setBounds(6, 153, 133, 14);

        // Three characters at most; the value is read back as a string by Ok with no lookup check.
        this.txtEa011codenqlegal.setMaxLength(3);
        contentPane.add(this.txtEa011codenqlegal);
        this.txtEa011codenqlegal.setBounds(143, 148, 28, 19);

        // Repeats the extent calculation for the whole content pane. The widest child is panel1 at
        // 1+749=750 and the lowest are the buttons at 509+30=539, so the preferred size is 750 by
        // 539 plus the right and bottom insets.
        dimension = new Dimension();
        for (int x = 0 ; x < contentPane.getComponentCount() ; x++) {
            Rectangle bounds = contentPane.getComponent(x).getBounds();
            dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
            dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
        }
        Insets insets1 = contentPane.getInsets();
        dimension.width += insets1.right;
        dimension.height += insets1.bottom;
        contentPane.setMinimumSize(dimension);
        contentPane.setPreferredSize(dimension);
        // pack sizes the window from the preferred size just set, which is needed because a null
        // layout reports no size on its own; centring must follow pack so it uses the final size.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());
        // Each control is bound to an entity class and gets two components: the editable code
        // field mapped to the code column and the label mapped to the description column.
        this.controleEa011pfcd = new ControleDeNavegacao(Ab17.class);
        this.controleEa011pfcd.adicionaComponente(this.nvgAb17codigo, "ab17codigo");
        this.controleEa011pfcd.adicionaComponente(this.lblAb17descr, "ab17descr");
        this.controleEa011pccd = new ControleDeNavegacao(Ab16.class);
        this.controleEa011pccd.adicionaComponente(this.nvgAb16codigo, "ab16codigo");
        this.controleEa011pccd.adicionaComponente(this.lblAb16descr, "ab16descr");
        this.controleEa011cfop = new ControleDeNavegacao(Ab13.class);
        this.controleEa011cfop.adicionaComponente(this.nvgAb13codigo, "ab13codigo");
        this.controleEa011cfop.adicionaComponente(this.lblAb13descr, "ab13descr");
        this.controleEa011ncm = new ControleDeNavegacao(Ab10.class);
        this.controleEa011ncm.adicionaComponente(this.nvgAb10codigo, "ab10codigo");
        this.controleEa011ncm.adicionaComponente(this.lblAb10nome, "ab10nome");
        this.controleEa011contrprev = new ControleDeNavegacao(Ab55.class);
        this.controleEa011contrprev.adicionaComponente(this.nvgAb55codigo, "ab55codigo");
        this.controleEa011contrprev.adicionaComponente(this.lblAb55descr, "ab55descr");
        //Navegações de Tributos de ICMS, IPI, etc...
        this.controleEa011natoper = new ControleDeNavegacao(Ab19.class){

            @Override
            public ParametrosWhere getWhereNavegacao(Integer ano){
                return ParametrosWhere.createWhere("ab19grupo = 17 " + 
                                                    RootDAO.getWherePadrao("And",Ab19.class,SRF0201P3.this.getIdClientServer()));                
            }}; 
        this.controleEa011natoper.adicionaComponente(this.nvgAb19natoper, "ab19codigo");
        this.controleEa011natoper.adicionaComponente(this.lblAb19natoper, "ab19descr");
        // Same pattern as the natoper control, with the group number 7; only the number differs
        // among the Ab19 controls below.
        this.controleEa011csticms = new ControleDeNavegacao(Ab19.class){

            @Override
            public ParametrosWhere getWhereNavegacao(Integer ano){
                return ParametrosWhere.createWhere("ab19grupo = 7 " + 
                                                    RootDAO.getWherePadrao("And",Ab19.class,SRF0201P3.this.getIdClientServer()));                
            }}; 
        this.controleEa011csticms.adicionaComponente(this.nvgAb19csticms, "ab19codigo");
        this.controleEa011csticms.adicionaComponente(this.lblAb19csticms, "ab19descr");
        // Ab19 lookup limited to group 8.
        this.controleEa011cstipi = new ControleDeNavegacao(Ab19.class){
            
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ano){
                return ParametrosWhere.createWhere("ab19grupo = 8 " + 
                                                    RootDAO.getWherePadrao("And",Ab19.class,SRF0201P3.this.getIdClientServer()));                
            }};
        this.controleEa011cstipi.adicionaComponente(this.nvgAb19cstipi, "ab19codigo");
        this.controleEa011cstipi.adicionaComponente(this.lblAb19cstipi, "ab19descr");
        // Ab19 lookup limited to group 9.
        this.controleEa011cstpis = new ControleDeNavegacao(Ab19.class){

            @Override
            public ParametrosWhere getWhereNavegacao(Integer ano){
                return ParametrosWhere.createWhere("ab19grupo = 9 " + 
                                                    RootDAO.getWherePadrao("And",Ab19.class,SRF0201P3.this.getIdClientServer()));                
            }};
        this.controleEa011cstpis.adicionaComponente(this.nvgAb19cstpis, "ab19codigo");
        this.controleEa011cstpis.adicionaComponente(this.lblAb19cstpis, "ab19descr");
        // Ab19 lookup limited to group 12.
        this.controleEa011cstcofins = new ControleDeNavegacao(Ab19.class){
            
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ano){
                return ParametrosWhere.createWhere("ab19grupo = 12 " + 
                                                    RootDAO.getWherePadrao("And",Ab19.class,SRF0201P3.this.getIdClientServer()));                
            }};
        this.controleEa011cstcofins.adicionaComponente(this.nvgAb19cstcofins, "ab19codigo");
        this.controleEa011cstcofins.adicionaComponente(this.lblAb19cstcofins, "ab19descr");
        // Ab19 lookup limited to group 41.
        this.controleEa011csosn = new ControleDeNavegacao(Ab19.class){
            
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ano){
                return ParametrosWhere.createWhere("ab19grupo = 41 " + 
                                                    RootDAO.getWherePadrao("And",Ab19.class,SRF0201P3.this.getIdClientServer()));                
            }};
        this.controleEa011csosn.adicionaComponente(this.nvgAb19csosn, "ab19codigo");
        this.controleEa011csosn.adicionaComponente(this.lblAb19csosn, "ab19descr");
        // Ab19 lookup limited to group 33; its code field is named for the PIS/COFINS credit base
        // rather than codbccred.
        this.controleEa011codbccred = new ControleDeNavegacao(Ab19.class){
            
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ano){
                return ParametrosWhere.createWhere("ab19grupo = 33 " + 
                                                    RootDAO.getWherePadrao("And",Ab19.class,SRF0201P3.this.getIdClientServer()));                
            }};
        this.controleEa011codbccred.adicionaComponente(this.nvgAb19bccredpiscofins, "ab19codigo");
        this.controleEa011codbccred.adicionaComponente(this.lblAb19codbccredpiscofins, "ab19descr");
        // Cost-centre lookup keeps only rows whose ab20di is null or later than the current
        // moment. A new Date is bound to :data on each call, so a row whose ab20di passes while
        // the dialog is open drops out on the next lookup.
        this.controleEa011cc = new ControleDeNavegacao(Ab20.class){
            
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ano){
                return ParametrosWhere.createWhere("(:data < ab20di OR ab20di IS NULL) " + 
                                                    RootDAO.getWherePadrao("And",Ab20.class,SRF0201P3.this.getIdClientServer()),
                                                    "data", new Date());                
            }};
        this.controleEa011cc.adicionaComponente(this.nvgAb20codigo, "ab20codigo");
        this.controleEa011cc.adicionaComponente(this.lblAb20nome, "ab20nome");
        // Same date rule as the cost-centre control, applied to ab40di for the Ab40 lookup.
        this.controleEa011nat = new ControleDeNavegacao(Ab40.class){
            
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ano){
                return ParametrosWhere.createWhere("(:data < ab40di OR ab40di IS NULL) " + 
                                                    RootDAO.getWherePadrao("And",Ab40.class,SRF0201P3.this.getIdClientServer()),
                                                    "data", new Date());                
            }};
        this.controleEa011nat.adicionaComponente(this.nvgAb40codigo, "ab40codigo");
        this.controleEa011nat.adicionaComponente(this.lblAb40nome, "ab40nome");
        
        //------------------ ASSOCIAÇÃO DE TECLAS DE ATALHO (F9)--->
        InputMap inputMap = this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        KeyStroke keyStrokeAltDir = KeyStroke.getKeyStroke("F9");
        AbstractAction acoesAltDir = new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }};
        // The string "OK" links the InputMap entry to the ActionMap entry on the next line; both
        // must use the same key for F9 to reach the handler.
        inputMap.put(keyStrokeAltDir, "OK");
        this.rootPane.getActionMap().put("OK", acoesAltDir);
        
        // Focus starts on the first lookup field, the first input in the focus order below.
        super.setComponenteFocoInicial(nvgAb17codigo);        
        //Ordem de Navegação...
        super.setFocusOrder(this.nvgAb17codigo, this.nvgAb16codigo, this.nvgAb13codigo, this.nvgAb10codigo, this.txtEa011codenqlegal,
                            this.nvgAb55codigo, this.nvgAb19natoper, this.nvgAb19csticms, this.nvgAb19cstipi, this.nvgAb19cstpis,
                            this.nvgAb19cstcofins, this.nvgAb19bccredpiscofins, this.cmbEa011origemcred, this.cmbEa011clasreceita,
                            this.nvgAb19csosn, this.cmbEa011codtribiss, this.nvgAb20codigo, this.nvgAb40codigo,
                            this.btnOk, this.btnCancelar);   
    }


    /**
     * Cancel clears efetuou and hides the window; for a modal dialog, hiding returns control to
     * the caller's blocked setVisible(true). The dialog is not disposed, so the caller can still
     * read its fields.
     */
    private void btnCancelarActionPerformed(ActionEvent e) {    
        try{
            this.efetuou = false;
            this.setVisible(false);
        }catch(Exception ex){
            // Any exception is passed to TelaErro with a fixed message instead of leaving the
            // event handler.
            TelaErro.trataErro(ex, "Erro ao cancelar.");
        }
    }                                            


    /**
     * Runs for both the Ok button and F9. It copies the enquadramento text and the three combo
     * numbers into the public outputs, sets efetuou and hides the window; the lookup selections
     * are not copied and stay in the controle fields.
     */
    private void btnOkActionPerformed(ActionEvent e) {
         try{
            this.codEnqLegalIPI = this.txtEa011codenqlegal.getValorString();
            // getStartNumber(1) mirrors the setSelectedByStartText(value, 1) call in the
            // constructor, turning the selected item back into the Integer that was used to pick
            // it.
            this.origemcred = this.cmbEa011origemcred.getStartNumber(1);
            this.clasreceita = this.cmbEa011clasreceita.getStartNumber(1);
            this.codtribiss = this.cmbEa011codtribiss.getStartNumber(1);
            // Set only after all four reads succeed; if one throws, the handler below reports it,
            // efetuou keeps its earlier value and the window stays open.
            this.efetuou = true;

            this.setVisible(false);
         }catch(Exception ex){
             // Errors are shown through TelaErro with a generic message, and the dialog stays
             // visible so the user can retry or cancel.
             TelaErro.trataErro(ex, "Erro ao efetuar operação.");
         }
    }

    // <editor-fold defaultstate="collapsed" desc="GETTERS E SETTERS...">
    public Label getLabel1() {
        // The getters return the live components created in initComponents, so changes made
        // through them affect the dialog shown on screen.
        return this.label1;
    }

    public Label getLabel2() {
        return this.label2;
    }     
    
    public TextFieldNavegacao getNvgAb17codigo() {
        return this.nvgAb17codigo;
    }     
    
    public TextFieldNavegacao getNvgAb16codigo() {
        return this.nvgAb16codigo;
    }     
    
    public Label getLblAb17descr() {
        return this.lblAb17descr;
    }     
    
    public Label getLblAb16descr() {
        return this.lblAb16descr;
    }     

    public Label getLabel5() {
        return this.label5;
    }     
    
    public TextFieldNavegacao getNvgAb13codigo() {
        return this.nvgAb13codigo;
    }     
    
    public Label getLblAb13descr() {
        return this.lblAb13descr;
    }     

    public Panel getPanel1() {
        return this.panel1;
    }     
    
    /**
     * The returned field is the same read-only instance the constructor fills with ea011seq.
     */
    public TextFieldInteger getTxtEa011seq() {
        return this.txtEa011seq;
    }     

    public Label getLblAb50codigo() {
        return this.lblAb50codigo;
    }     
    
    public Label getLblEa011descr() {
        return this.lblEa011descr;
    }     
    
    public Label getLabel7() {
        return this.label7;
    }     
    
    public TextFieldNavegacao getNvgAb19csticms() {
        return this.nvgAb19csticms;
    }     
    
    public Label getLblAb19csticms() {
        return this.lblAb19csticms;
    }     

    public Label getLabel9() {
        return this.label9;
    }     
    
    public TextFieldNavegacao getNvgAb19cstpis() {
        return this.nvgAb19cstpis;
    }     
    
    public Label getLblAb19cstpis() {
        return this.lblAb19cstpis;
    }     
    
    public Label getLabel13() {
        return this.label13;
    }     
    
    public TextFieldNavegacao getNvgAb19cstcofins() {
        return this.nvgAb19cstcofins;
    }     
    
    public Label getLblAb19cstcofins() {
        return this.lblAb19cstcofins;
    }     

    public Label getLabel15() {
        return this.label15;
    }     
    
    public TextFieldNavegacao getNvgAb19cstipi() {
        return this.nvgAb19cstipi;
    }     
    
    public Label getLblAb19cstipi() {
        return this.lblAb19cstipi;
    }     
    
    public Label getLabel17() {
        return this.label17;
    }     
    
    public TextFieldNavegacao getNvgAb10codigo() {
        return this.nvgAb10codigo;
    }     
    
    public Label getLblAb10nome() {
        return this.lblAb10nome;
    }  
    
    public Label getLabel19() {
        return this.label19;
    }     
    
    public TextFieldNavegacao getNvgAb19natoper() {
        return this.nvgAb19natoper;
    }     
    
    public Label getLblAb19natoper() {
        return this.lblAb19natoper;
    }      
    
    public Label getLabel21() {
        return this.label21;
    }     
    
    public TextFieldNavegacao getNvgAb19csosn() {
        return this.nvgAb19csosn;
    }     
    
    public Label getLblAb19csosn() {
        return this.lblAb19csosn;
    }     
    
    public Label getLabel23() {
        return this.label23;
    }     
    
    /**
     * Returns the combo that feeds codtribiss on Ok; changing its selection before Ok changes that
     * output.
     */
    public ComboBox getCmbEa011codtribiss() {
        return this.cmbEa011codtribiss;
    }     
    
    public Label getLabel24() {
        return this.label24;
    }     
    
    /**
     * Code field bound to controleEa011codbccred, the Ab19 group 33 lookup.
     */
    public TextFieldNavegacao getNvgAb19bccredpiscofins() {
        return this.nvgAb19bccredpiscofins;
    }     
    
    public Label getLblAb19codbccredpiscofins() {
        return this.lblAb19codbccredpiscofins;
    }  
    
    public Label getLabel26() {
        return this.label26;
    }     
    
    public ComboBox getCmbEa011origemcred() {
        return this.cmbEa011origemcred;
    }     
       
    public Label getLabel27() {
        return this.label27;
    }     
    
    public ComboBox getCmbEa011clasreceita() {
        return this.cmbEa011clasreceita;
    }     
    
    public Label getLabel28() {
        return this.label28;
    }     
    
    /**
     * Code field bound to controleEa011cc, whose lookup is limited by the ab20di date rule.
     */
    public TextFieldNavegacao getNvgAb20codigo() {
        return this.nvgAb20codigo;
    }     
       
    public Label getLblAb20nome() {
        return this.lblAb20nome;
    }       
    
    public Label getLabel30() {
        return this.label30;
    }     
    
    public TextFieldNavegacao getNvgAb40codigo() {
        return this.nvgAb40codigo;
    }     
    
    public Label getLblAb40nome() {
        return this.lblAb40nome;
    }   
    
    /**
     * Returns the button already wired to btnCancelarActionPerformed; label18, nvgAb55codigo,
     * lblAb55descr, label32 and txtEa011codenqlegal have no getter in this class.
     */
    public Button getBtnCancelar() {
        return this.btnCancelar;
    }     
    
    /**
     * Returns the button already wired to btnOkActionPerformed, the same handler that F9 triggers.
     */
    public Button getBtnOk() {
        return this.btnOk;
    }   
    // </editor-fold>

    
}
