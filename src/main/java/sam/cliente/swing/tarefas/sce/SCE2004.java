/*
 * Builds and runs a Swing form that edits one inventory record (Bc21), linking an inventory group
 * (Bc20) and an item (Ab50) to a year, month, unit, NCM code, quantity, unit price and total. The
 * constructor hands the TelaCadastro base an empty Bc21, two column lists and a join clause, then
 * lays out the widgets in initComponents. Two ControleDeNavegacao objects bind lookup fields to
 * Bc20 and Ab50 rows, and the item lookup also fills the unit and NCM fields. exibirObjeto copies
 * a record into the widgets, validarRegistro rejects a record with no group, no item or an item
 * that is itself a group, and comporObjeto writes the widgets back into the record. Focus-lost
 * handlers on quantity and unit price keep the total equal to their product.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;
import sam.vo.sce.Bc20;
import sam.vo.sce.Bc21;

/**
 * Form for one Bc21 row; the base class TelaCadastro drives loading and saving through the three
 * protected overrides below.
 */
public class SCE2004 extends TelaCadastro {
    private Panel pnlControleBc21grupo;
    private TextFieldNavegacao nvgBc21grupo;
    private Label lblBc20descr;
    private Label lblBc21ncm;
    private TextFieldString txtBc21ncm;
    private Label lblBc21unid;
    private TextFieldString txtBc21unid;         
    private Label lblBc21qtd;
    private TextFieldDecimal txtBc21qtd;
    private Label lblBc21unit;
    private TextFieldDecimal txtBc21unit;
    private Label lblBc21total;
    private TextFieldDecimal txtBc21total;
    private Panel pnlControleAb76item;
    private TextFieldNavegacao nvgBc21item;
    private Label lblab50na;
    private PanelRadioMPS pnlMps;
    private Panel panel1;
    private Label lblBc21ano;
    private TextFieldInteger txtBc21ano;
    private Label lblBc21mes;
    private TextFieldInteger txtBc21mes;


    /**
     * Lookup controllers created at the end of initComponents; they stay null until then, so
     * nothing may use them before the constructor finishes.
     */
    private ControleDeNavegacao controleBc21grupo;
    private ControleDeNavegacao controleBc21item;

    public SCE2004(Frame frame) {
        // Both arrays list the same twelve columns in the same order as "column;label", and the
        // second adds a third flag per column. The join reaches Bc20 through bc21grupo and Ab50
        // through bc21item, then Aa50 through ab50item, which is where the aa50na short name shown
        // in the listing comes from.
        super(frame, new Bc21(), new String[]{"bc21ano;Ano" , "bc21mes;Mês" ,"bc20codigo;Grupo", "bc20descr;Descrição Grupo", "ab50mps;MPS", "ab50codigo;Código", "aa50na;Nome Abreviado",  "bc21unid;Unid", "bc21ncm;NCM","bc21qtd;Quantidade", "bc21unit;Unitário", "bc21total;Total"}, new String[]{"bc21ano;Ano;C" , "bc21mes;Mês;C" , "bc20codigo;Grupo;C", "bc20descr;Descrição Grupo;N", "ab50mps;MPS;C", "ab50codigo;Código;C", "aa50na;Nome Abreviado;N", "bc21unid;Unid;N", "bc21ncm;NCM;N", "bc21qtd;Quantidade;N", "bc21unit;Unitário;N", "bc21total;Total;N" }, "INNER JOIN Bc20 ON bc21grupo = bc20id INNER JOIN Ab50 ON bc21item = ab50id INNER JOIN Aa50 ON ab50item = aa50id");

        setTitle("SCE2004 - " + "Manutenção do Registro de Inventário");
        // Runs after super so getContentPane and the base's fields such as txtNivel already exist
        // when the widgets are built.
        initComponents();
    }                                          

    /**
     * Creates every widget, places each at fixed pixel bounds, sizes the window, then wires the
     * two lookup controllers and the focus order.
     */
    protected void initComponents() {
        pnlControleBc21grupo = new Panel();
        nvgBc21grupo = new TextFieldNavegacao();
        lblBc20descr = new Label();
        lblBc21ncm = new Label();
        txtBc21ncm = new TextFieldString();
        lblBc21unid = new Label();
        txtBc21unid = new TextFieldString();
        lblBc21qtd = new Label();
        txtBc21qtd = new TextFieldDecimal();
        lblBc21unit = new Label();
        txtBc21unit = new TextFieldDecimal();
        lblBc21total = new Label();
        txtBc21total = new TextFieldDecimal();
        pnlControleAb76item = new Panel();
        nvgBc21item = new TextFieldNavegacao();
        lblab50na = new Label();
        pnlMps = new PanelRadioMPS();
        panel1 = new Panel();
        lblBc21ano = new Label();
        txtBc21ano = new TextFieldInteger();
        lblBc21mes = new Label();
        txtBc21mes = new TextFieldInteger();


        Container contentPane = getContentPane();
        // With no layout manager, every child added below is shown only at the bounds given by its
        // own setBounds call.
        contentPane.setLayout(null);

        //======== pnlControleBc21grupo ========
        {
            pnlControleBc21grupo.setBorder(new TitledBorder(null, "Grupo do Inventário", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleBc21grupo.setLayout(null);

            //---- nvgBc21grupo ----
            nvgBc21grupo.setMaxLength(7);
            pnlControleBc21grupo.add(nvgBc21grupo);
            // Width is fixed at 78 pixels, but the height follows the field's own preferred height
            // so the text is not clipped.
            nvgBc21grupo.setBounds(9, 15, 78, nvgBc21grupo.getPreferredSize().height);

            //---- lblBc20descr ----
            lblBc20descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleBc21grupo.add(lblBc20descr);
            lblBc20descr.setBounds(90, 15, 472, 20);

            { // compute preferred size
                // Preferred size is the furthest right and bottom edge of any child plus the right
                // and bottom insets; left and top are already inside the child coordinates. Here
                // the description label ends at 90 + 472 = 562 across and 15 + 20 = 35 down,
                // before the border insets are added.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleBc21grupo.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleBc21grupo.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleBc21grupo.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleBc21grupo.setMinimumSize(preferredSize);
                pnlControleBc21grupo.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleBc21grupo);
        pnlControleBc21grupo.setBounds(4, 53, 571, 42);

        //---- lblBc21ncm ----
        lblBc21ncm.setText("NCM");
        contentPane.add(lblBc21ncm);
        lblBc21ncm.setBounds(223, 178, 22, 14);

        //---- txtBc21ncm ----
        txtBc21ncm.setMaxLength(15);
        contentPane.add(txtBc21ncm);
        txtBc21ncm.setBounds(269, 171, 113, 21);

        //---- lblBc21unid ----
        lblBc21unid.setText("Unidade");
        contentPane.add(lblBc21unid);
        lblBc21unid.setBounds(8, 178, 39, 14);

        //---- txtBc21unid ----
        txtBc21unid.setMaxLength(6);
        contentPane.add(txtBc21unid);
        txtBc21unid.setBounds(71, 171, 50, 21);

        //---- lblBc21qtd ----
        lblBc21qtd.setText("Quantidade");
        contentPane.add(lblBc21qtd);
        lblBc21qtd.setBounds(8, 208, 56, 14);

        //---- txtBc21qtd ----
        txtBc21qtd.setMaxCasasDecimais(6);
        // Leaving the quantity field recomputes the total from quantity and unit price.
        txtBc21qtd.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtBc21qtdFocusLost(e);
            }
        });
        contentPane.add(txtBc21qtd);
        txtBc21qtd.setBounds(71, 201, 115, 21);

        //---- lblBc21unit ----
        lblBc21unit.setText("Unitário");
        contentPane.add(lblBc21unit);
        lblBc21unit.setBounds(223, 208, 37, 14);

        //---- txtBc21unit ----
        txtBc21unit.setMaxCasasDecimais(6);
        // Leaving the unit price field recomputes the total in the same way, so the total is
        // correct whichever of the two fields is filled in last.
        txtBc21unit.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                txtBc21unitFocusLost(e);
            }
        });
        contentPane.add(txtBc21unit);
        txtBc21unit.setBounds(269, 201, 115, 21);

        //---- lblBc21total ----
        lblBc21total.setText("Total");
        contentPane.add(lblBc21total);
        lblBc21total.setBounds(424, 208, 24, 14);
        // The total field has no listener of its own and stays in the focus order, so a typed
        // total is kept until quantity or unit price loses focus again.
        contentPane.add(txtBc21total);
        txtBc21total.setBounds(458, 201, 115, 21);

        //======== pnlControleAb76item ========
        {
            pnlControleAb76item.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb76item.setLayout(null);

            //---- nvgBc21item ----
            nvgBc21item.setMaxLength(15);
            pnlControleAb76item.add(nvgBc21item);
            nvgBc21item.setBounds(8, 39, 135, nvgBc21item.getPreferredSize().height);

            //---- lblab50na ----
            lblab50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb76item.add(lblab50na);
            lblab50na.setBounds(147, 39, 416, 20);
            pnlControleAb76item.add(pnlMps);
            // The radio panel sits at the top of the item box at its own preferred size; the code
            // field and name label are placed below it at y 39.
            pnlMps.setBounds(new Rectangle(new Point(4, 13), pnlMps.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAb76item.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb76item.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb76item.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb76item.setMinimumSize(preferredSize);
                pnlControleAb76item.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb76item);
        pnlControleAb76item.setBounds(4, 98, 571, 67);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- lblBc21ano ----
            lblBc21ano.setText("Ano");
            panel1.add(lblBc21ano);
            lblBc21ano.setBounds(8, 24, 19, 14);

            //---- txtBc21ano ----
            txtBc21ano.setWorkLong(false);
            txtBc21ano.setMaxValue(9999L);
            panel1.add(txtBc21ano);
            txtBc21ano.setBounds(32, 17, 37, 21);

            //---- lblBc21mes ----
            lblBc21mes.setText("Mês");
            panel1.add(lblBc21mes);
            lblBc21mes.setBounds(76, 24, 19, 14);

            //---- txtBc21mes ----
            txtBc21mes.setWorkLong(false);
            // The month field accepts at most 12; the year field above accepts at most 9999.
            txtBc21mes.setMaxValue(12L);
            panel1.add(txtBc21mes);
            txtBc21mes.setBounds(100, 17, 25, 21);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        panel1.setBounds(4, 1, 136, 47);

        { // compute preferred size
            // Same bounds scan for the whole window. The widest children are the two boxes at 4 +
            // 571 = 575 and the lowest is the quantity row at 201 + 21 = 222, so the content pane
            // asks for 575 by 222 plus its right and bottom insets.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
        // pack sizes the window from the preferred size just computed, and only then is it centred
        // on the owning frame.
        pack();
        setLocationRelativeTo(getOwner());

        // Typing a group code looks up a Bc20 by bc20codigo and shows its bc20descr in the
        // bevelled label.
        controleBc21grupo = new ControleDeNavegacao(Bc20.class);
        controleBc21grupo.adicionaComponente(nvgBc21grupo, "bc20codigo");
        controleBc21grupo.adicionaComponente(lblBc20descr, "bc20descr");

        // The item lookup joins Aa50 for the short name and uses a left join to Ab10 so items
        // without an NCM record are still found; the company filter from RootDAO.getWhereEmpresa
        // is appended after an AND.
        controleBc21item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab10 ON ab50ncm = ab10id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        // The radio panel's controllers are registered on the item lookup, so they take part in
        // each item search.
        controleBc21item.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleBc21item.adicionaComponente(nvgBc21item, "ab50codigo");
        controleBc21item.adicionaComponente(lblab50na, "aa50na");
        // A found item fills unit from ab50umi and NCM from ab10codigo, but both fields stay
        // editable and comporObjeto saves whatever they hold, not the item's values.
        controleBc21item.adicionaComponente(txtBc21unid, "ab50umi");
        controleBc21item.adicionaComponente(txtBc21ncm, "ab10codigo");
        
        // Only the material and product radios remain, which matches the two radios listed in the
        // focus order below.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

        // Saving needs a chosen Bc20 group and Ab50 item.
        super.setEntidadesObrigatorias(Bc20.class, Ab50.class);
        super.setComponenteFocoDefault(txtBc21ano);
        // Tab order follows period, group, item type, item, then the value fields, ending on the
        // total.
        super.setFocusOrder(txtBc21ano, txtBc21mes, nvgBc21grupo, pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), nvgBc21item, txtBc21unid, txtBc21ncm, txtBc21qtd, txtBc21unit, txtBc21total);
        super.setExibeControleThread(true);
    }

    /**
     * Loads a record into the form. A missing group is passed on as a null id, while the item is
     * read without a null check, so a shown record must have an Ab50. ab50mps 0 selects the
     * material radio and 1 the product radio; any other value leaves both radios as they were. The
     * radio is set before the item lookup is loaded.
     */
    protected void exibirObjeto(EntidadeMultitec multitec) {
        Bc21 bc = (Bc21) multitec;
        controleBc21grupo.setObjetoIdTextFieldNavegacao(bc.getBc20() == null ? null : bc.getBc20().getBc20id());
        Ab50 ab50 = bc.getAb50();
        if(ab50.getAb50mps().equals(0)) {
            pnlMps.getRdoMaterial().setSelected(true);
        } else if(ab50.getAb50mps().equals(1)) {
            pnlMps.getRdoProduto().setSelected(true);
        }
        controleBc21item.setObjetoIdTextFieldNavegacao(ab50.getAb50id());
        txtBc21mes.setValor(bc.getBc21mes());
    	txtBc21ano.setValor(bc.getBc21ano());
        txtBc21ncm.setValor(bc.getBc21ncm());
        txtBc21unid.setValor(bc.getBc21unid());
        txtBc21qtd.setValor(bc.getBc21qtd());
        txtBc21unit.setValor(bc.getBc21unit());
        txtBc21total.setValor(bc.getBc21total());
        // The level counter lives in the base class and is copied back by comporObjeto.
        txtNivel.setValor(bc.getBc21nv());
    }

    /**
     * Checks run in order and stop at the first failure, which moves focus to the offending lookup
     * and throws a message shown to the user. The last check treats any non-zero ab50grupo as a
     * group item, so an item with ab50grupo 1 is refused while 0 passes.
     */
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        if(controleBc21grupo.getObjeto() == null) {
            nvgBc21grupo.requestFocus();
            throw new ValidacaoCadastroException("Necessário informar o grupo de inventário.");
        }
        if(controleBc21item.getObjeto() == null) {
            nvgBc21item.requestFocus();
            throw new ValidacaoCadastroException("Necessário informar o item.");
        }
        // Reached only after the null check above, so the cast item is present; intValue assumes
        // ab50grupo itself is never null.
        if(((Ab50) controleBc21item.getObjeto()).getAb50grupo().intValue() != 0) {
            nvgBc21item.requestFocus();
            throw new ValidacaoCadastroException("Item não pode ser grupo.");
        }
    }

    /**
     * Copies the widgets into the record. Group and item are the objects the lookups currently
     * hold, not re-read from the text fields.
     */
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        Bc21 bc = (Bc21) multitec;
        bc.setBc20((Bc20) controleBc21grupo.getObjeto());
        bc.setAb50((Ab50) controleBc21item.getObjeto());
        bc.setBc21mes(txtBc21mes.getValorInteger());
        bc.setBc21ano(txtBc21ano.getValorInteger());
        bc.setBc21ncm(txtBc21ncm.getValorString());
        bc.setBc21unid(txtBc21unid.getValorString());
        bc.setBc21qtd(txtBc21qtd.getValorDecimal());
        bc.setBc21unit(txtBc21unit.getValorDecimal());
        bc.setBc21total(txtBc21total.getValorDecimal());
    	// The company comes from the system variables, resolved from the record's own centralising
    	// company name.
    	bc.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(bc.getNomeEmpCentralizadora())); 
        // The last-change stamp is taken from the base class at the moment the record is composed.
        bc.setBc21du(super.getDataUsrUltimaAlteracao());
        bc.setBc21nv(txtNivel.getValorInteger());
    }


    /**
     * Multiplies quantity by unit price only when both fields hold a value; for example quantity
     * 2.5 and unit price 4 give a total of 10.
     */
    private void txtBc21qtdFocusLost(FocusEvent e) {
        try {
            if(txtBc21qtd.getValorDecimal() != null && txtBc21unit.getValorDecimal() != null) {
                // Each getValorDecimal call re-reads the field, so the total reflects the text as
                // it stands when focus leaves.
                txtBc21total.setValor(txtBc21qtd.getValorDecimal().multiply(txtBc21unit.getValorDecimal()));
            }
        } catch(Exception ex) {
            // Errors are reported to the user and do not propagate. An empty field skips the
            // calculation. The total keeps its previous value.
            TelaErro.trataErro(ex, "Erro ao sair foco da quantidade e calcular total");
        }
    }

    /**
     * Same calculation as the quantity handler, only the message differs; for example unit price 3
     * after quantity 5 gives 15. Any exception is reported to the user and does not propagate, and
     * an empty field skips the calculation.
     */
    private void txtBc21unitFocusLost(FocusEvent e) {
        try {
            if(txtBc21qtd.getValorDecimal() != null && txtBc21unit.getValorDecimal() != null) {
                txtBc21total.setValor(txtBc21qtd.getValorDecimal().multiply(txtBc21unit.getValorDecimal()));
            }
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao sair foco do unitário e calcular total");
        }
    }

    /**
     * The getters from here down return the form's widgets and lookup controllers as they are,
     * without copying.
     */
    public TextFieldNavegacao getNvgBc21grupo() {
        return nvgBc21grupo;
    }

    public TextFieldNavegacao getNvgBc21item() {
        return nvgBc21item;
    }

    public TextFieldInteger getTxtBc21mes() {
    	return txtBc21mes;
    }
    
    public TextFieldInteger getTxtBc21ano() {
    	return txtBc21ano;
    }
    
    public TextFieldString getTxtBc21ncm() {
        return txtBc21ncm;
    }

    public TextFieldString getTxtBc21unid() {
        return txtBc21unid;
    }

    public TextFieldDecimal getTxtBc21qtd() {
        return txtBc21qtd;
    }

    public TextFieldDecimal getTxtBc21unit() {
        return txtBc21unit;
    }

    public TextFieldDecimal getTxtBc21total() {
        return txtBc21total;
    }

 
    public Panel getPnlControleBc21grupo() {
        return pnlControleBc21grupo;
    }

    public Label getLblBc20descr() {
        return lblBc20descr;
    }
 
    public Label getLblBc21ncm() {
        return lblBc21ncm;
    }

    public Label getLblBc21unid() {
        return lblBc21unid;
    }

    public Label getLblBc21qtd() {
        return lblBc21qtd;
    }

    public Label getLblBc21unit() {
        return lblBc21unit;
    }

    public Label getLblBc21total() {
        return lblBc21total;
    }

    public Panel getPnlControleAb76item() {
        return pnlControleAb76item;
    }

    public Label getLblab50na() {
        return lblab50na;
    }

    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }
 
    public Panel getPanel1() {
        return panel1;
    }

    public Label getLblBc21ano() {
        return lblBc21ano;
    }

    public Label getLblBc21mes() {
        return lblBc21mes;
    }
    
    /**
     * Returns the group controller; it is null if asked for before initComponents has run.
     */
    public ControleDeNavegacao getControleBc21grupo() {
        return controleBc21grupo;
    }

    /**
     * Returns the item controller, whose getObjeto is the Ab50 that validarRegistro checks and
     * comporObjeto stores.
     */
    public ControleDeNavegacao getControleBc21item() {
        return controleBc21item;
    }
}
