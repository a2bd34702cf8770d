/*
 * Builds and runs a data-entry screen for Bc05 records, titled "Pré-Reserva". The constructor
 * gives TelaCadastro the Bc05 prototype, two column lists and a join clause, then calls
 * initComponents. initComponents lays out every widget at fixed pixel positions and ties each
 * navigation field to a ControleDeNavegacao lookup. The overridden hooks move data both ways:
 * exibirObjeto copies a Bc05 into the widgets, validarRegistro checks the user's access for the
 * item kind chosen by the radio buttons, and comporObjeto writes the widgets back into the Bc05.
 * The radio buttons also filter which Ab50 items the item lookup offers, so they tie the lookup
 * and the access check together.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc05;

public class SCE0105 extends TelaCadastro {

    private Label lblBc05origem;
    private TextFieldData txtBc05data;
    private Label lblBc05data;
    private TextFieldDecimal txtBc05qt;
    private Label lblBc05qt;
    /**
     * Bordered "Documento" group holding the Ab15 code lookup, its name label and the document
     * number; it uses a null layout, so its children carry absolute coordinates.
     */
    private Panel pnlControleBc05tipo;
    private Label labelBc05tipo;
    private TextFieldNavegacao nvgBc05tipo;
    private Label lblAb15nome;
    private Label lblBc05num;
    private TextFieldInteger txtBc05num;
    private Label labelBc05ent;
    private TextFieldNavegacao nvgBc05ent;
    private Label lblBc02stat;
    private ScrollPane scrollPane1;
    private TextArea txtBc05origem;
    /**
     * Bordered "Item" group holding the three kind radio buttons, the item lookup and its
     * description label.
     */
    private Panel pnlControleAb76item;
    private TextFieldNavegacao nvgBc05item;
    private Label lblab50na;
    /**
     * The selected button stands for an ab50mps value: Material 0, Produto 1, Serviço 2. That
     * value filters the item lookup and picks the access parameter in validarRegistro.
     */
    private RadioButton rdoMaterial;
    private RadioButton rdoProduto;
    private RadioButton rdoServico;
    private Label lblAa80na;
    private TextFieldNavegacao nvgBc05stat;
    private Label label1;
    private TextFieldNavegacao nvgBc05codmov;
    private Label lblAb59descr;
    /**
     * Built near the end of initComponents. Each binds one navigation field, and optionally a
     * label, to an entity class and attribute names. exibirObjeto and comporObjeto use them to
     * fill those widgets or read back the chosen entity.
     */
    private ControleDeNavegacao controleBc05tipo;
    private ControleDeNavegacao controleBc05item;
    private ControleDeNavegacao controleBc05ent;
    private ControleDeNavegacao controleBc05stat;
    private ControleDeNavegacao controleBc05codmov;
    
    public SCE0105(Frame framePai) {
        
        // Each entry in both arrays has the form "attribute;heading". The second array adds a
        // third token (C or N) per column. INNER JOIN excludes rows with no matching Ab15, Ab50,
        // Aa50 or Ab54. LEFT JOIN keeps rows whose entity or movement code is empty. This matches
        // the required entities set in initComponents.
        super(framePai,new Bc05(),
            new String[]{
                "bc05data;Data","ab15codigo;Tipo Documento","ab15nome;Nome Tipo Documento",
                "bc05num;Número","ab50mps;MPS","ab50codigo;Código","aa50na;Descrição",
                "ab50umu;Unid Uso","ab80codigo;Entidade","aa80na;Nome Entidade",
                "ab54codigo;Status","ab59codigo;Cód.Mov","ab59descr;Descr. Cod. Mov.",
                "bc05qt;Quantidade","bc05origem;Origem Pré-Reserva"}

            ,

            new String[]{
                "bc05data;Data;C","ab15codigo;Tipo Documento;N","ab15nome;Nome Tipo Documento;N",
                "bc05num;Número;N","ab50mps;MPS;N","ab50codigo;Código;N","aa50na;Descrição;N",
                "ab50umu;Unid Uso;N","ab80codigo;Entidade;N","aa80na;Nome Entidade;N",
                "ab54codigo;Status;N","ab59codigo;Cód.Mov;N","ab59descr;Descr. Cod. Mov.;N",
                "bc05qt;Quantidade;N","bc05origem;Origem Pré-Reserva;N"}

            ,

            "INNER JOIN Ab15 ON ab15id = bc05tipo " +
            "INNER JOIN Ab50 ON ab50id = bc05item " +
            "INNER JOIN Aa50 ON aa50id = ab50item " +
            "LEFT JOIN Ab80 ON ab80id = bc05ent " +
            "LEFT JOIN Aa80 ON ab80ent = aa80id " +
            "INNER JOIN Ab54 ON ab54id = bc05stat " +
            "LEFT JOIN Ab59 ON ab59id = bc05codmov "
            );

                    
        this.setTitle("SCE0105 - Pré-Reserva");
        // Must run before the superclass ever calls exibirObjeto or comporObjeto, since those
        // dereference the controls and lookup controllers created here.
        initComponents();
        // Sets the window's final position and size after all components exist. The window is
        // 735x303, which leaves room around the content pane's computed 714x186 extent.
        this.setBounds(100, 100, 735, 303);
    }
    protected void initComponents()
    {
        lblBc05origem = new Label();
        txtBc05data = new TextFieldData();
        lblBc05data = new Label();
        txtBc05qt = new TextFieldDecimal();
        lblBc05qt = new Label();
        pnlControleBc05tipo = new Panel();
        labelBc05tipo = new Label();
        nvgBc05tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        lblBc05num = new Label();
        txtBc05num = new TextFieldInteger();
        labelBc05ent = new Label();
        nvgBc05ent = new TextFieldNavegacao();
        lblBc02stat = new Label();
        scrollPane1 = new ScrollPane();
        txtBc05origem = new TextArea();
        pnlControleAb76item = new Panel();
        nvgBc05item = new TextFieldNavegacao();
        lblab50na = new Label();
        rdoMaterial = new RadioButton();
        rdoProduto = new RadioButton();
        rdoServico = new RadioButton();
        lblAa80na = new Label();
        nvgBc05stat = new TextFieldNavegacao();
        label1 = new Label();
        nvgBc05codmov = new TextFieldNavegacao();
        lblAb59descr = new Label();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With no layout manager, a component appears only if it is given explicit bounds; one
        // added without setBounds stays zero-sized and invisible.
        contentPane.setLayout(null);

        //---- lblBc05origem ----
        lblBc05origem.setText("Origem da pré-reserva");
        contentPane.add(lblBc05origem);
        lblBc05origem.setBounds(7, 145, 109, 14);
        contentPane.add(txtBc05data);
        txtBc05data.setBounds(172, 121, 99, 20);

        //---- lblBc05data ----
        lblBc05data.setText("Data");
        contentPane.add(lblBc05data);
        lblBc05data.setBounds(172, 105, 98, 14);

        //---- txtBc05qt ----
        txtBc05qt.setMaxCasasDecimais(6);
        contentPane.add(txtBc05qt);
        txtBc05qt.setBounds(7, 120, 106, 21);

        //---- lblBc05qt ----
        lblBc05qt.setText("Quantidade");
        contentPane.add(lblBc05qt);
        lblBc05qt.setBounds(7, 105, 56, 14);

        //======== pnlControleBc05tipo ========
        {
            pnlControleBc05tipo.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleBc05tipo.setLayout(null);

            //---- labelBc05tipo ----
            labelBc05tipo.setText("Código");
            pnlControleBc05tipo.add(labelBc05tipo);
            // The label's size comes from its preferred size, so it grows with the text "Código"
            // at a fixed origin.
            labelBc05tipo.setBounds(new Rectangle(new Point(9, 19), labelBc05tipo.getPreferredSize()));

            //---- nvgBc05tipo ----
            nvgBc05tipo.setMaxLength(5);
            pnlControleBc05tipo.add(nvgBc05tipo);
            nvgBc05tipo.setBounds(9, 34, 64, nvgBc05tipo.getPreferredSize().height);

            //---- lblAb15nome ----
            lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleBc05tipo.add(lblAb15nome);
            lblAb15nome.setBounds(74, 34, 148, 20);

            //---- lblBc05num ----
            lblBc05num.setText("Número");
            pnlControleBc05tipo.add(lblBc05num);
            lblBc05num.setBounds(224, 19, 47, 14);

            //---- txtBc05num ----
            txtBc05num.setWorkLong(false);
            txtBc05num.setMaxValue(999999999L);
            pnlControleBc05tipo.add(txtBc05num);
            txtBc05num.setBounds(224, 33, 70, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge of any child plus the right
                // and bottom insets. Left and top insets are not added because child coordinates
                // already start inside them. Here txtBc05num gives width 224+70=294, and both the
                // name label (34+20) and the number field (33+21) give height 54. The explicit
                // setBounds after this loop still sets the panel's actual size.
                for(int i = 0; i < pnlControleBc05tipo.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleBc05tipo.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleBc05tipo.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleBc05tipo.setMinimumSize(preferredSize);
                pnlControleBc05tipo.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleBc05tipo);
        pnlControleBc05tipo.setBounds(3, 0, 302, 63);

        //---- labelBc05ent ----
        labelBc05ent.setText("Entidade");
        contentPane.add(labelBc05ent);
        labelBc05ent.setBounds(new Rectangle(new Point(310, 64), labelBc05ent.getPreferredSize()));

        //---- nvgBc05ent ----
        nvgBc05ent.setMaxLength(10);
        contentPane.add(nvgBc05ent);
        nvgBc05ent.setBounds(310, 80, 99, nvgBc05ent.getPreferredSize().height);

        //---- lblBc02stat ----
        lblBc02stat.setText("Status");
        contentPane.add(lblBc02stat);
        lblBc02stat.setBounds(7, 64, 34, 14);

        //---- txtBc05origem ----
        txtBc05origem.setMaxLength(100);
        // The text area sits inside the scroll pane, so the scroll pane, not the text area, is
        // added to the content pane and positioned. The 100-character cap limits what comporObjeto
        // stores in bc05origem.
        scrollPane1.setViewportView(txtBc05origem);

        contentPane.add(scrollPane1);
        scrollPane1.setBounds(7, 161, 707, 25);

        //======== pnlControleAb76item ========
        {
            pnlControleAb76item.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAb76item.setLayout(null);

            //---- nvgBc05item ----
            nvgBc05item.setMaxLength(15);
            // Item codes are capped at 15 characters; this field is the one bound to ab50codigo in
            // controleBc05item.
            pnlControleAb76item.add(nvgBc05item);
            nvgBc05item.setBounds(8, 37, 135, nvgBc05item.getPreferredSize().height);

            //---- lblab50na ----
            lblab50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb76item.add(lblab50na);
            lblab50na.setBounds(146, 37, 259, 20);

            //---- rdoMaterial ----
            rdoMaterial.setText("Material");
            pnlControleAb76item.add(rdoMaterial);
            rdoMaterial.setBounds(new Rectangle(new Point(9, 16), rdoMaterial.getPreferredSize()));

            //---- rdoProduto ----
            rdoProduto.setText("Produto");
            pnlControleAb76item.add(rdoProduto);
            rdoProduto.setBounds(new Rectangle(new Point(74, 16), rdoProduto.getPreferredSize()));

            //---- rdoServico ----
            rdoServico.setText("Serviço");
            pnlControleAb76item.add(rdoServico);
            rdoServico.setBounds(new Rectangle(new Point(139, 16), rdoServico.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same extent calculation as for the document panel. The description label's right
                // edge (146+259=405) gives the widest child, and the explicit bounds of 412x63
                // then set the panel's real size.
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
        pnlControleAb76item.setBounds(306, 0, 412, 63);

        //---- lblAa80na ----
        lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAa80na);
        lblAa80na.setBounds(413, 80, 302, 20);

        //---- nvgBc05stat ----
        nvgBc05stat.setMaxLength(15);
        contentPane.add(nvgBc05stat);
        nvgBc05stat.setBounds(7, 80, 134, 20);

        //---- label1 ----
        label1.setText("Cód. Movimentação");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(310, 105), label1.getPreferredSize()));

        //---- nvgBc05codmov ----
        nvgBc05codmov.setMaxLength(2);
        contentPane.add(nvgBc05codmov);
        nvgBc05codmov.setBounds(310, 121, 45, nvgBc05codmov.getPreferredSize().height);

        //---- lblAb59descr ----
        lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb59descr);
        lblAb59descr.setBounds(358, 121, 356, 20);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Whole-window extent: the origin scroll pane (7+707) and the movement description
            // label (358+356) both end at x 714. The scroll pane's bottom (161+25=186) is the
            // lowest edge, and the content pane's own insets are then added.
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
        
        // FIM DA PARTE VISUAL
        setLocationRelativeTo(getOwner());
        
        // Makes the three kind buttons mutually exclusive. None is selected by default, so until
        // one is chosen, the item filter and the access check both fall through to the Serviço
        // branch.
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoMaterial);
        buttonGroup1.add(rdoProduto);
        buttonGroup1.add(rdoServico);
        
        // Each controller's first component is the navigation field bound to the code attribute;
        // any later labels display a descriptive attribute of the same looked-up entity.
        controleBc05stat = new ControleDeNavegacao(Ab54.class);
        controleBc05stat.adicionaComponente(nvgBc05stat,"ab54codigo");
        
        controleBc05tipo = new ControleDeNavegacao(Ab15.class);
        controleBc05tipo.adicionaComponente(nvgBc05tipo,"ab15codigo");
        controleBc05tipo.adicionaComponente(lblAb15nome,"ab15nome");
        
        // Besides the Aa50 join, the item lookup narrows Ab50 rows through the overridden where
        // clause. It ignores tipoNavegacao and binds :mps from the radio buttons at the moment of
        // each lookup. With Produto selected, mps is 1. RootDAO.getWherePadrao then appends its
        // standard condition, joined with "And", for this screen's client/server id.
        controleBc05item = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id ") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                 return ParametrosWhere.createWhere("ab50mps = :mps "+RootDAO.getWherePadrao("And", Ab50.class, SCE0105.this.getIdClientServer()),
                                                                         "mps" , rdoMaterial.isSelected() ? 0 : (rdoProduto.isSelected() ? 1 : 2));
            }
        };
        controleBc05item.adicionaComponente(nvgBc05item,"ab50codigo");
        controleBc05item.adicionaComponente(lblab50na,"aa50na");
        // Registers ab50mps on the item controller without binding it to any component.
        controleBc05item.adicionaAtributoOculto("ab50mps");
        
        controleBc05ent = new ControleDeNavegacao(Ab80.class);
        controleBc05ent.adicionaComponente(nvgBc05ent, "ab80codigo");
        controleBc05ent.adicionaComponente(lblAa80na, "aa80na");
        
        controleBc05codmov = new ControleDeNavegacao(Ab59.class);
        controleBc05codmov.adicionaComponente(nvgBc05codmov, "ab59codigo");
        controleBc05codmov.adicionaComponente(lblAb59descr, "ab59descr");
        
        // Ab15, Ab50 and Ab54 are the same entities joined with INNER JOIN in the constructor's
        // clause.
        super.setEntidadesObrigatorias(Ab15.class,
                                      Ab50.class,
                                      Ab54.class);
        
        super.setComponenteFocoDefault(nvgBc05tipo);
        
        // Tab order runs through document, number, status, quantity, date and origin, then the
        // kind buttons, and only then the item lookup. This way the kind is chosen before the item
        // search that depends on it.
        super.setFocusOrder(nvgBc05tipo,
                            txtBc05num,
                            nvgBc05stat,
                            txtBc05qt,
                            txtBc05data,
                            txtBc05origem,
                            rdoMaterial,
                            rdoProduto,
                            rdoServico,
                            nvgBc05item,
                            nvgBc05ent,
                            nvgBc05codmov);
        
        super.setExibeControleThread(true);
        
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec multi) {
        // When an association is null, its lookup gets a null id; with no Ab50, mps defaults to 0
        // and Material is selected. Any mps other than 0 or 1 selects Serviço, so a stored 1 shows
        // Produto and keeps later item searches on the same kind.
        Bc05 objeto = (Bc05)multi;
        controleBc05tipo.setObjetoIdTextFieldNavegacao(objeto.getAb15() == null ? null : objeto.getAb15().getAb15id());
        txtBc05num.setValor(objeto.getBc05num());
        controleBc05item.setObjetoIdTextFieldNavegacao(objeto.getAb50() == null ? null : objeto.getAb50().getAb50id());
        Integer mps = objeto.getAb50() == null ? 0 : objeto.getAb50().getAb50mps();
        if(mps.equals(0))
            rdoMaterial.setSelected(true);
        else if(mps.equals(1))
            rdoProduto.setSelected(true);
        else
            rdoServico.setSelected(true);
        controleBc05ent.setObjetoIdTextFieldNavegacao(objeto.getAb80() == null ? null : objeto.getAb80().getAb80id());
        controleBc05stat.setObjetoIdTextFieldNavegacao(objeto.getAb54() == null ? null : objeto.getAb54().getAb54id());
        controleBc05codmov.setObjetoIdTextFieldNavegacao(objeto.getAb59() == null ? null : objeto.getAb59().getAb59id());
        txtBc05qt.setValor(objeto.getBc05qt());
        txtBc05data.setValor(objeto.getBc05data());
        txtBc05origem.setValor(objeto.getBc05origem());
        // txtNivel comes from TelaCadastro. It shows bc05nv here, and comporObjeto writes it back
        // unchanged unless the user edits it.
        txtNivel.setValor(objeto.getBc05nv());
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Saving is blocked only when the user's parameter for the selected kind compares exactly
        // equal to zero; any other value, negative included, passes. For example, Produto selected
        // with ACESSOPROD equal to 0.0 throws. When no button is selected, the else branch checks
        // ACESSOSERV.
        if(rdoMaterial.isSelected()) {
            if(getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(0d)==0)
                throw new ValidacaoCadastroException("O usuário corrente não tem acesso a materiais. Portanto, o mesmo não poderá gravá-los.");
        } else if(rdoProduto.isSelected()) {
            if(getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(0d)==0)
                throw new ValidacaoCadastroException("O usuário corrente não tem acesso a produtos. Portanto, o mesmo não poderá gravá-los.");
        } else {
            if(getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV").compareTo(0d)==0)
                throw new ValidacaoCadastroException("O usuário corrente não tem acesso a serviço. Portanto, o mesmo não poderá gravá-los.");
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec multi) throws ThreadCanceladaException {
        // Reverses exibirObjeto. Each association is whatever entity its controller currently
        // holds, and the casts depend on the classes passed to each ControleDeNavegacao. The radio
        // buttons are not stored directly; the kind is saved only through the chosen Ab50.
        Bc05 objeto = (Bc05)multi;
        objeto.setAb15((Ab15)controleBc05tipo.getObjeto());
        objeto.setBc05num(txtBc05num.getValorInteger());
        objeto.setAb50((Ab50)controleBc05item.getObjeto());
        objeto.setAb80((Ab80)controleBc05ent.getObjeto());
        objeto.setAb54((Ab54)controleBc05stat.getObjeto());
        objeto.setAb59((Ab59)controleBc05codmov.getObjeto());
        objeto.setBc05qt(txtBc05qt.getValorDecimal());
        objeto.setBc05data(txtBc05data.getValorDate());
        objeto.setBc05origem(txtBc05origem.getValorString());
        // The company is looked up through the system variables by the centralizing-company name
        // the Bc05 itself reports, rather than by any field on this screen.
        objeto.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(objeto.getNomeEmpCentralizadora()));
        // Stamps the record with the last-change data supplied by TelaCadastro on every save.
        objeto.setBc05du(super.getDataUsrUltimaAlteracao());
        objeto.setBc05nv(txtNivel.getValorInteger());
    }

    /**
     * The accessors below hand out the live widgets and controllers, not copies. Changing them
     * from outside alters what this screen shows and what comporObjeto reads.
     */
    public TextFieldNavegacao getNvgBc05tipo() {
        return nvgBc05tipo;
    }

    public TextFieldInteger getTxtBc05num() {
        return txtBc05num;
    }

    /**
     * Returns the item field; its lookups stay filtered by the kind radio buttons through
     * controleBc05item's overridden where clause.
     */
    public TextFieldNavegacao getNvgBc05item() {
        return nvgBc05item;
    }

    public ControleDeNavegacao getControleBc05ent() {
        return controleBc05ent;
    }

    /**
     * Returns the anonymous subclass created in initComponents, so its getWhereNavegacao still
     * reads this screen's radio buttons.
     */
    public ControleDeNavegacao getControleBc05item() {
        return controleBc05item;
    }

    public ControleDeNavegacao getControleBc05tipo() {
        return controleBc05tipo;
    }

    public TextFieldNavegacao getNvgBc05ent() {
        return nvgBc05ent;
    }

    public TextFieldDecimal getTxtBc05qt() {
        return txtBc05qt;
    }

    public TextFieldData getTxtBc05data() {
        return txtBc05data;
    }

    public TextFieldNavegacao getNvgBc05stat() {
        return nvgBc05stat;
    }

    public Label getLabelBc05ent() {
        return labelBc05ent;
    }

    public Label getLabelBc05tipo() {
        return labelBc05tipo;
    }

    public Label getLblAa80na() {
        return lblAa80na;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    public Label getLblab50na() {
        return lblab50na;
    }

    /**
     * The status caption field, though its name says Bc02, is the label placed above nvgBc05stat.
     */
    public Label getLblBc02stat() {
        return lblBc02stat;
    }

    public Label getLblBc05data() {
        return lblBc05data;
    }

    public Label getLblBc05num() {
        return lblBc05num;
    }

    public Label getLblBc05origem() {
        return lblBc05origem;
    }

    public Label getLblBc05qt() {
        return lblBc05qt;
    }

    /**
     * Returns the "Item" group panel, which holds the kind buttons and the item lookup.
     */
    public Panel getPnlControleAb76item() {
        return pnlControleAb76item;
    }

    public Panel getPnlControleBc05tipo() {
        return pnlControleBc05tipo;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextArea getTxtBc05origem() {
        return txtBc05origem;
    }

    /**
     * The three kind buttons share one ButtonGroup. Calling setSelected(true) on one of them from
     * outside deselects the other two and changes the next item lookup's mps filter.
     */
    public RadioButton getRdoMaterial() {
        return rdoMaterial;
    }

    public RadioButton getRdoProduto() {
        return rdoProduto;
    }

    public RadioButton getRdoServico() {
        return rdoServico;
    }

}
