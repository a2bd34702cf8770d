/*
 * Builds the parameter screen for a cost-analysis report and, on print, hands the chosen filters
 * to a business object on a background thread. initComponents lays out every widget by hand and
 * binds text fields and labels to entity columns through ControleDeNavegacao controllers. The
 * document-number controllers read the type controller's current object on each lookup, so the
 * number range depends on the chosen type. Printing goes through preImprimir, which checks that a
 * status is chosen, then executaImprimir, which adds report parameters and calls SPP0224BO.
 * windowLoad clicks the first enabled product/service radio so the item-range pair is re-linked
 * when the window opens.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0224BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.spp.Ba10;

public class SPP0224 extends TelaRelatorio {
	/**
	 * The constructor runs initComponents after super(pai), so the window exists before components
	 * are added to its content pane.
	 */
	public SPP0224(Frame pai){
		super(pai);
		this.setTitle("SPP0224 - An\u00e1lise de Custos");	
		initComponents();
		// setBounds sets both position and size, so this call decides where the window sits and
		// how big it is, after initComponents has already placed it relative to the owner.
		this.setBounds(100, 100, 500, 391);
	}
	
	/**
	 * This method is called from within the constructor to
	 * initialize the form.
	 */
    protected void initComponents() {
        // All widgets are created before any layout or binding code runs, because the blocks below
        // refer to each other, such as controllers that read other controllers or listeners that
        // touch fields from other panels.
        panel1 = new Panel();
        nvgBa10numInicial = new TextFieldNavegacao();
        label2 = new Label();
        label3 = new Label();
        txtDataInicial = new TextFieldData();
        nvgBa10numFinal = new TextFieldNavegacao();
        txtDataFinal = new TextFieldData();
        btlBa10num = new ButtonList();
        labelBa10tipo = new Label();
        nvgBa10tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        panel3 = new Panel();
        chkEmProducao = new CheckBox();
        chkConcluido = new CheckBox();
        pnlMps = new PanelRadioMPS();
        panel2 = new Panel();
        lblInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblab50naInicial = new Label();
        lblab50naFinal = new Label();
        btlAb50 = new ButtonList();
        panel4 = new Panel();
        nvgAb60codigo = new TextFieldNavegacao();
        lblAb60nomeOrigem = new Label();
        panel5 = new Panel();
        nvgAb31codigo = new TextFieldNavegacao();
        lblAb31nomeInicial = new Label();
        panel6 = new Panel();
        rdoQuantidadeDocumento = new RadioButton();
        rdoQuantidadeConcluida = new RadioButton();
        
        final Container contentPane = getContentPane();
        // A null layout means every child keeps exactly the bounds passed to setBounds; nothing
        // moves or resizes when the window changes size.
        contentPane.setLayout(null);
        
        //======== panel1 ========
        {
            // panel1 holds the document type and the initial/final document number range, each
            // with its date.
            panel1.setBorder(new TitledBorder(null, "Documento de Produ\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);
            panel1.add(nvgBa10numInicial);
            // Only the width is fixed at 95; the height comes from the field's preferred size, so
            // it follows the component's own font and border.
            nvgBa10numInicial.setBounds(47, 47, 95, nvgBa10numInicial.getPreferredSize().height);
            
            //---- label2 ----
            label2.setText("Inicial");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(12, 53), label2.getPreferredSize()));
            
            //---- label3 ----
            label3.setText("Final");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(12, 81), label3.getPreferredSize()));
            panel1.add(txtDataInicial);
            txtDataInicial.setBounds(145, 47, 100, txtDataInicial.getPreferredSize().height);
            panel1.add(nvgBa10numFinal);
            nvgBa10numFinal.setBounds(47, 75, 95, nvgBa10numFinal.getPreferredSize().height);
            panel1.add(txtDataFinal);
            txtDataFinal.setBounds(145, 75, 100, txtDataFinal.getPreferredSize().height);
            panel1.add(btlBa10num);
            // The list button sits right of the date fields, at y 55 with height 31, which spans
            // both the initial row (y 47) and the final row (y 75).
            btlBa10num.setBounds(248, 55, 47, 31);
            
            //---- labelBa10tipo ----
            labelBa10tipo.setText("Tipo");
            panel1.add(labelBa10tipo);
            labelBa10tipo.setBounds(12, 28, 25, 14);
            
            //---- nvgBa10tipo ----
            nvgBa10tipo.setMaxLength(5);
            // Leaving the type field clears the number range, because the number lookups are
            // filtered by the type (see the where override below).
            nvgBa10tipo.addFocusListener(new FocusAdapter() {
                @Override
				public void focusLost(FocusEvent e) {
                    nvgBa10tipoFocusLost(e);
                }
            });
            panel1.add(nvgBa10tipo);
            nvgBa10tipo.setBounds(47, 22, 64, 20);
            
            //---- lblAb15nome ----
            lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb15nome);
            lblAb15nome.setBounds(113, 22, 183, 20);
            
            { // compute preferred size
                // The preferred size is the union of all child bounds plus the right and bottom
                // insets; the left and top insets are not added because child coordinates already
                // start inside them. Example: lblAb15nome ends at 113+183 = 296 and btlBa10num at
                // 248+47 = 295, so the width is 296 plus the right inset.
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
        // The panel's bounds on the content pane are set here directly (304x107); under the null
        // layout the preferred size computed above does not decide its size.
        panel1.setBounds(7, 4, 304, 107);
        
        //======== panel3 ========
        {
            // panel3 holds the two status checkboxes; preImprimir refuses to print unless at least
            // one of them is ticked.
            panel3.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);
            
            //---- chkEmProducao ----
            chkEmProducao.setText("Em Produ\u00e7\u00e3o");
            panel3.add(chkEmProducao);
            chkEmProducao.setBounds(new Rectangle(new Point(8, 14), chkEmProducao.getPreferredSize()));
            
            //---- chkConcluido ----
            chkConcluido.setText("Produ\u00e7\u00e3o Conclu\u00edda");
            panel3.add(chkConcluido);
            chkConcluido.setBounds(new Rectangle(new Point(8, 33), chkConcluido.getPreferredSize()));
            
            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel3.getComponentCount(); i++) {
                    Rectangle bounds = panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel3.setMinimumSize(preferredSize);
                panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel3);
        panel3.setBounds(311, 4, 172, 58);
        contentPane.add(pnlMps);
        pnlMps.setBounds(16, 110, 187, 28);
        
        //======== panel2 ========
        {
            // panel2 has an empty title and holds the initial/final item code range with a
            // description label beside each code.
            panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);
            
            //---- lblInicial ----
            lblInicial.setText("Inicial");
            panel2.add(lblInicial);
            lblInicial.setBounds(12, 19, 27, 14);
            
            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            panel2.add(nvgAb50codigoInicial);
            nvgAb50codigoInicial.setBounds(46, 15, 135, 20);
            
            //---- lblFinal ----
            lblFinal.setText("Final");
            panel2.add(lblFinal);
            lblFinal.setBounds(12, 47, 22, 14);
            
            //---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            panel2.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(46, 41, 135, 20);
            
            //---- lblab50naInicial ----
            lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblab50naInicial);
            lblab50naInicial.setBounds(184, 15, 229, 20);
            
            //---- lblab50naFinal ----
            lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblab50naFinal);
            lblab50naFinal.setBounds(184, 41, 229, 20);
            panel2.add(btlAb50);
            // The item list button is placed at x 423, just past the description labels, which end
            // at 184+229 = 413.
            btlAb50.setBounds(423, 21, 40, 31);
            
            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        panel2.setBounds(8, 123, 473, 69);
        
        //======== panel4 ========
        {
            // panel4 holds a single price-table code (at most 3 characters) and a label that shows
            // its description.
            panel4.setBorder(new TitledBorder(null, "Tabela de Pre\u00e7o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);
            
            //---- nvgAb60codigo ----
            nvgAb60codigo.setMaxLength(3);
            panel4.add(nvgAb60codigo);
            nvgAb60codigo.setBounds(13, 21, 50, nvgAb60codigo.getPreferredSize().height);
            
            //---- lblAb60nomeOrigem ----
            lblAb60nomeOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb60nomeOrigem);
            lblAb60nomeOrigem.setBounds(67, 21, 396, 20);
            
            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel4.getComponentCount(); i++) {
                    Rectangle bounds = panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel4.setMinimumSize(preferredSize);
                panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel4);
        panel4.setBounds(6, 194, 476, 50);
        
        //======== panel5 ========
        {
            // panel5 holds a single payment-condition code (at most 3 characters) and a label that
            // shows its name.
            panel5.setBorder(new TitledBorder(null, "Condi\u00e7\u00e3o de Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);
            
            //---- nvgAb31codigo ----
            nvgAb31codigo.setMaxLength(3);
            panel5.add(nvgAb31codigo);
            nvgAb31codigo.setBounds(13, 20, 51, 20);
            
            //---- lblAb31nomeInicial ----
            lblAb31nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAb31nomeInicial);
            lblAb31nomeInicial.setBounds(68, 20, 395, 20);
            
            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel5.getComponentCount(); i++) {
                    Rectangle bounds = panel5.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel5.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel5.setMinimumSize(preferredSize);
                panel5.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel5);
        panel5.setBounds(6, 247, 476, 50);
        
        //======== panel6 ========
        {
            // panel6 chooses which quantity the report uses; "documento" starts selected and is
            // also marked as the default selection.
            panel6.setBorder(new TitledBorder(null, "Quantidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);
            
            //---- rdoQuantidadeDocumento ----
            rdoQuantidadeDocumento.setText("documento");
            rdoQuantidadeDocumento.setSelectDefault(true);
            rdoQuantidadeDocumento.setSelected(true);
            panel6.add(rdoQuantidadeDocumento);
            rdoQuantidadeDocumento.setBounds(new Rectangle(new Point(9, 21), rdoQuantidadeDocumento.getPreferredSize()));
            
            //---- rdoQuantidadeConcluida ----
            rdoQuantidadeConcluida.setText("conclu\u00edda");
            panel6.add(rdoQuantidadeConcluida);
            rdoQuantidadeConcluida.setBounds(new Rectangle(new Point(94, 21), rdoQuantidadeConcluida.getPreferredSize()));
            
            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel6.getComponentCount(); i++) {
                    Rectangle bounds = panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel6.setMinimumSize(preferredSize);
                panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel6);
        panel6.setBounds(311, 60, 171, 51);
        
        { // compute preferred size
            // The content pane's preferred size is computed the same way as the panels', from the
            // bounds of the panels placed on it.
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
        // The window is positioned relative to its owner here; the constructor's later setBounds
        // also sets a location.
        setLocationRelativeTo(getOwner());
        
        // The ButtonGroup makes the two quantity radios mutually exclusive, so exactly one of the
        // values 0 or 1 is sent as QUANTIDADE.
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoQuantidadeDocumento);
        buttonGroup1.add(rdoQuantidadeConcluida);
        // The MATERIAL option is removed from the MPS panel, leaving product and service;
        // windowLoad checks only those two.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
        // The number fields get an integer text field bounded from 0 to 999999999, so document
        // numbers outside that range cannot be entered.
        this.nvgBa10numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        this.nvgBa10numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        
        // The type controller binds the code field to ab15codigo and the read-only label to
        // ab15nome. Its selected object supplies the type id to both the number lookups and the
        // report.
        this.controleBa10tipo = new ControleDeNavegacao(Ab15.class);
        this.controleBa10tipo.adicionaComponente(this.nvgBa10tipo, "ab15codigo");
        this.controleBa10tipo.adicionaComponente(this.lblAb15nome, "ab15nome");
        
        // Each lookup builds its where clause with ba10tipo = :ab15id plus the default Ba10 clause
        // for this client/server id. If a type with id 7 is chosen, ab15id is bound to 7. With no
        // type chosen, the parameter is null.
        this.controleBa10numInicial = new ControleDeNavegacao(Ba10.class){
            @Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao){
                return ParametrosWhere.createWhere(
                        "ba10tipo = :ab15id "+RootDAO.getWherePadrao("And", Ba10.class, getIdClientServer()),
                        "ab15id", controleBa10tipo.getObjeto()==null ? null : controleBa10tipo.getObjeto().getValorId());
            }
        };
        this.controleBa10numInicial.adicionaComponente(this.nvgBa10numInicial, "ba10num");
        // The date field is bound to ba10data, so picking a document fills in its date. The date
        // fields are disabled further down and only show that value.
        this.controleBa10numInicial.adicionaComponente(this.txtDataInicial, "ba10data");
        
        // The final-number controller repeats the same type filter, so both ends of the range are
        // searched within the same document type.
        this.controleBa10numFinal = new ControleDeNavegacao(Ba10.class){
            @Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao){
                return ParametrosWhere.createWhere(
                        "ba10tipo = :ab15id "+RootDAO.getWherePadrao("And", Ba10.class, getIdClientServer()),
                        "ab15id", controleBa10tipo.getObjeto()==null ? null : controleBa10tipo.getObjeto().getValorId());
            }
        };
        this.controleBa10numFinal.adicionaComponente(this.nvgBa10numFinal, "ba10num");
        this.controleBa10numFinal.adicionaComponente(this.txtDataFinal, "ba10data");
        
        // This links the two controllers as an initial/final pair. The same call is repeated
        // whenever the type field loses focus.
        ControleDeNavegacao.inicialFinal(this.controleBa10numInicial, this.controleBa10numFinal);
        
        // The list button shows the number and date columns and works on both controllers. Its
        // getWhereInicialFinal later supplies the document range to the business object.
        this.btlBa10num.configurarButtonList(this, "Documentos de Produ\u00e7\u00e3o", new String[]{"ba10num;N\u00famero","ba10Data;Data"}, this.controleBa10numInicial, this.controleBa10numFinal);
        
        // The Ab50 lookup joins Aa50 on ab50item so the aa50na description can be shown, and it
        // adds the company where clause for this client/server id.
        this.controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        // The MPS panel's controllers are registered with the item controller, tying the item
        // lookup to the radio panel. The same is done for the final controller.
        this.controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
        this.controleAb50codigoInicial.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
        this.controleAb50codigoInicial.adicionaComponente(this.lblab50naInicial, "aa50na");
        
        this.controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        this.controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
        this.controleAb50codigoFinal.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
        this.controleAb50codigoFinal.adicionaComponente(this.lblab50naFinal, "aa50na");
        
        // The item list button shows code and description and covers both item controllers. Its
        // getWhereInicialFinal is passed to the business object.
        this.btlAb50.configurarButtonList(this,"Itens",
                new String[]{"ab50codigo;C\u00f3digo","aa50na;Descri\u00e7\u00e3o"},
                this.controleAb50codigoInicial, this.controleAb50codigoFinal);

        // Clicking product or service re-links the item pair. The doClick calls in windowLoad fire
        // these listeners too.
        this.pnlMps.getRdoProduto().addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });
        this.pnlMps.getRdoServico().addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });

        // The price table and payment condition are single lookups, not ranges. Their selected
        // ids, or null, are passed straight to the business object.
        this.controleAb60codigo = new ControleDeNavegacao(Ab60.class);
        this.controleAb60codigo.adicionaComponente(this.nvgAb60codigo, "ab60codigo");
        this.controleAb60codigo.adicionaComponente(this.lblAb60nomeOrigem, "ab60descr");

        this.controleAb31codigo = new ControleDeNavegacao(Ab31.class);
        this.controleAb31codigo.adicionaComponente(this.nvgAb31codigo, "ab31codigo");
        this.controleAb31codigo.adicionaComponente(this.lblAb31nomeInicial, "ab31nome");

        // "Em Produção" starts ticked, so preImprimir passes without the user touching the status
        // panel.
        chkEmProducao.setSelected(true);

        // The dates are disabled because they are filled only by the ba10data binding of the
        // number controllers.
        txtDataInicial.setEnabled(false);
        txtDataFinal.setEnabled(false);
        
        // The default report name is read back in executaImprimir as TITULO_RELATORIO, so anything
        // the user types there becomes the title.
        super.getTxtNomeRelatorio().setText("An\u00e1lise dos Custos");
        // Focus starts on the type field, unless windowLoad moves it to an enabled product/service
        // radio.
        super.setComponenteFocoInicial(this.nvgBa10tipo);
        // The tab order follows the report's logic: type, number range, dates, product/service,
        // item range, status, price table, payment condition.
        super.setFocusOrder(
                this.nvgBa10tipo, this.nvgBa10numInicial, this.nvgBa10numFinal, this.txtDataInicial, this.txtDataFinal,
                this.pnlMps.getRdoProduto(), this.pnlMps.getRdoServico(),this.nvgAb50codigoInicial, this.nvgAb50codigoFinal, this.chkEmProducao, this.chkConcluido,
                this.nvgAb60codigo, this.nvgAb31codigo);
    }

	@Override
    protected void windowLoad() {
        // The product radio is preferred. Only when it is disabled is service tried. If neither is
        // enabled, nothing is clicked and focus stays on the type field.
        if (pnlMps.getRdoProduto().isEnabled())
        {
        	pnlMps.getRdoProduto().doClick();
        	super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        }
        else if (pnlMps.getRdoServico().isEnabled())
        {
        	pnlMps.getRdoServico().doClick();
        	super.setComponenteFocoInicial(pnlMps.getRdoServico());
        }
    }
    
    /**
     * Clearing both numbers and re-linking the pair keeps the range from keeping documents of the
     * previous type. Any exception is shown through TelaErro instead of propagating out of the
     * focus event.
     */
    private void nvgBa10tipoFocusLost(FocusEvent e) {
		try {
			this.nvgBa10numInicial.setText("");
			this.nvgBa10numFinal.setText("");
			ControleDeNavegacao.inicialFinal(this.controleBa10numInicial, this.controleBa10numFinal);
		} catch (Exception eLost) {
			TelaErro.trataErro(eLost, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	@Override
    protected boolean preImprimir() {
        // Printing is blocked only when both status boxes are clear. One or both ticked returns
        // true and printing continues.
        if (!chkConcluido.isSelected() && !chkEmProducao.isSelected())
        {
            Mensagem.exibirMensagem("Necess\u00e1rio informar Status.");
            return false;
        }
        return true;
    }

	@Override
    protected void executaImprimir() throws Exception {
        // Parameters are added before the thread starts, so getParametros inside the thread
        // already contains them.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        // QUANTIDADE is 0 when "documento" is selected and 1 when "concluída" is selected.
        super.addParametro("QUANTIDADE", (rdoQuantidadeDocumento.isSelected() ? 0 : 1));
        new MultitecSwingThread("Aguarde... Imprimindo An\u00e1lise dos Custos", true)
        {
            @Override
			public boolean execucao() throws Exception, ThreadCanceladaException
            {
                // The business object comes from the process-wide factory, and the thread's
                // control object is handed to it before the query runs.
                SPP0224BO spp0224BO = ProcessoMultitec.factory.getSPP0224BO();
                spp0224BO.setControleThread(getControleThread());
                // Arguments must stay in this order: type id, document range, selected MPS, item
                // range, the two status flags, price-table id, payment-condition id, parameters.
                // Each lookup that is not filled sends null. The result is assigned to print.
                print = spp0224BO.getDadosRelatorio(
                        controleBa10tipo.getObjeto()==null ? null : controleBa10tipo.getObjeto().getValorId(),
                        btlBa10num.getWhereInicialFinal(),
                        pnlMps.getSelectedMPS(),
                        btlAb50.getWhereInicialFinal(),
                        chkEmProducao.isSelected(),
                        chkConcluido.isSelected(),
                        controleAb60codigo.getObjeto()==null ? null : controleAb60codigo.getObjeto().getValorId(),
                        controleAb31codigo.getObjeto()==null ? null : controleAb31codigo.getObjeto().getValorId(),
                        getParametros());
                // Returning true tells the thread framework the execution completed normally.
                return true;
            }

        }.iniciaExecucao();
    }
	/**
	 * The controllers are kept as fields because the where overrides, listeners and
	 * executaImprimir read them after initComponents returns.
	 */
	private ControleDeNavegacao controleBa10tipo;
    private ControleDeNavegacao controleBa10numInicial;
    private ControleDeNavegacao controleBa10numFinal;
    private ControleDeNavegacao controleAb50codigoInicial;
    private ControleDeNavegacao controleAb50codigoFinal;
    private ControleDeNavegacao controleAb60codigo;
    private ControleDeNavegacao controleAb31codigo;
    private Panel panel1;
    private TextFieldNavegacao nvgBa10numInicial;
    private Label label2;
    private Label label3;
    private TextFieldData txtDataInicial;
    private TextFieldNavegacao nvgBa10numFinal;
    private TextFieldData txtDataFinal;
    private ButtonList btlBa10num;
    private Label labelBa10tipo;
    private TextFieldNavegacao nvgBa10tipo;
    private Label lblAb15nome;
    private Panel panel3;
    private CheckBox chkEmProducao;
    private CheckBox chkConcluido;
    private PanelRadioMPS pnlMps;
    private Panel panel2;
    private Label lblInicial;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    private ButtonList btlAb50;
    private Panel panel4;
    private TextFieldNavegacao nvgAb60codigo;
    private Label lblAb60nomeOrigem;
    private Panel panel5;
    private TextFieldNavegacao nvgAb31codigo;
    private Label lblAb31nomeInicial;
    private Panel panel6;
    private RadioButton rdoQuantidadeDocumento;
    private RadioButton rdoQuantidadeConcluida;

	 
    // Getters
    
    public ButtonList getBtlAb50() {
  		// The getters return the live component instances, so a caller changes the screen itself.
  		// panel6, the quantity radios and the controllers have no getter.
  		return btlAb50;
  	}

  	public ButtonList getBtlBa10num() {
  		return btlBa10num;
  	}

  	public CheckBox getChkConcluido() {
  		return chkConcluido;
  	}

  	public CheckBox getChkEmProducao() {
  		return chkEmProducao;
  	}

  	public Label getLabel2() {
  		return label2;
  	}

  	public Label getLabel3() {
  		return label3;
  	}

  	public Label getLabelBa10tipo() {
  		return labelBa10tipo;
  	}

  	public Label getLblAb15nome() {
  		return lblAb15nome;
  	}

  	public Label getLblAb31nomeInicial() {
  		return lblAb31nomeInicial;
  	}

  	public Label getLblab50naFinal() {
  		return lblab50naFinal;
  	}

  	public Label getLblab50naInicial() {
  		return lblab50naInicial;
  	}

  	public Label getLblAb60nomeOrigem() {
  		return lblAb60nomeOrigem;
  	}

  	public Label getLblFinal() {
  		return lblFinal;
  	}

  	public Label getLblInicial() {
  		return lblInicial;
  	}

  	public TextFieldNavegacao getNvgAb31codigo() {
  		return nvgAb31codigo;
  	}

  	public TextFieldNavegacao getNvgAb50codigoFinal() {
  		return nvgAb50codigoFinal;
  	}

  	public TextFieldNavegacao getNvgAb50codigoInicial() {
  		return nvgAb50codigoInicial;
  	}

  	public TextFieldNavegacao getNvgAb60codigo() {
  		return nvgAb60codigo;
  	}

  	public TextFieldNavegacao getNvgBa10numFinal() {
  		return nvgBa10numFinal;
  	}

  	public TextFieldNavegacao getNvgBa10numInicial() {
  		return nvgBa10numInicial;
  	}

  	public TextFieldNavegacao getNvgBa10tipo() {
  		return nvgBa10tipo;
  	}

  	public Panel getPanel1() {
  		return panel1;
  	}

  	public Panel getPanel2() {
  		return panel2;
  	}

  	public Panel getPanel3() {
  		return panel3;
  	}

  	public Panel getPanel4() {
  		return panel4;
  	}

  	public Panel getPanel5() {
  		return panel5;
  	}

  	public PanelRadioMPS getPnlMps() {
  		return pnlMps;
  	}

  	public TextFieldData getTxtDataFinal() {
  		return txtDataFinal;
  	}

  	public TextFieldData getTxtDataInicial() {
  		return txtDataInicial;
  	}
}
