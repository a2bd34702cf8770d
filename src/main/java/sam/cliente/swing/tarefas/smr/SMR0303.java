/*
 * A Swing dialog that records an asset's dispatch for technical assistance. It collects an asset,
 * an item, a PCD, an entity, two dates, a value and a defect text, then hands them to
 * SMR0303BO.gerarDocumentos. initComponents lays out the fields by hand and binds four navigation
 * controllers to Ab25, Ab50, Ab18 and Ab80 records, each with its own query filter. Leaving the
 * asset field can pre-fill the item from a remessa found through the Ea01 and Ea011 DAOs. Gravar
 * checks the required fields in a fixed order, runs the save on a MultitecSwingThread, and clears
 * the form when the save succeeds.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;

import sam.business.smr.SMR0303BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SMR0303 extends TelaProcesso {
	/**
	 * initComponents also creates the DAOs and navigation controllers, so the focus handler, the
	 * save handler and limparTela only work once the constructor has finished.
	 */
	public SMR0303(Frame frame) {
		super(frame);
		setTitle("SMR0303 - Envio para Assistência Técnica");
		initComponents();
	}

	/**
	 * Builds the screen in three steps: it places every component, then sizes and centres the
	 * dialog, and only then creates the DAOs and the controllers that bind records to the
	 * components.
	 */
	private void initComponents() {
		nvgAb25Bem = new TextFieldNavegacao();
		lblAb25Nome = new Label();
		label1 = new Label();
		label3 = new Label();
		label4 = new Label();
		nvgAb18Pcd = new TextFieldNavegacao();
		lblAb18Descr = new Label();
		label5 = new Label();
		label6 = new Label();
		nvgAb80Ent = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		label7 = new Label();
		label8 = new Label();
		scrollPane1 = new ScrollPane();
		txtDefeito = new sam.cliente.swing.kernel.componentes.text.TextArea();
		btnGravar = new Button();
		txtDtEmissaoEnvio = new TextFieldData();
		txtDtPrevRetorno = new TextFieldData();
		txtValor = new TextFieldDecimal();
		nvgAb50Item = new TextFieldNavegacao();
		lblab50na = new Label();
		pnlMps = new PanelRadioMPS();
		label9 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, a component keeps zero size unless it is given bounds, so each
		// component added below is positioned with setBounds.
		contentPane.setLayout(null);

		// ---- nvgAb25Bem ----
		nvgAb25Bem.setMaxLength(10);
		// Leaving the asset field runs the item pre-fill, so the item is suggested as soon as the
		// asset is resolved.
		nvgAb25Bem.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb25CodigoFocusLost(e);
			}
		});
		contentPane.add(nvgAb25Bem);
		nvgAb25Bem.setBounds(55, 7, 99, 21);

		// ---- lblAb25Nome ----
		lblAb25Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb25Nome);
		lblAb25Nome.setBounds(155, 7, 510, 21);

		// ---- label1 ----
		label1.setText("Bem ");
		contentPane.add(label1);
		label1.setBounds(
				new Rectangle(new Point(6, 14), label1.getPreferredSize()));

		// ---- label3 ----
		label3.setText("Emissão/Envio");
		contentPane.add(label3);
		label3.setBounds(675, 14, 72, 14);

		// ---- label4 ----
		label4.setText("PCD");
		contentPane.add(label4);
		label4.setBounds(6, 96, 20, 14);

		// ---- nvgAb18Pcd ----
		nvgAb18Pcd.setMaxLength(5);
		contentPane.add(nvgAb18Pcd);
		nvgAb18Pcd.setBounds(55, 89, 68, 21);

		// ---- lblAb18Descr ----
		lblAb18Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb18Descr);
		lblAb18Descr.setBounds(124, 89, 541, 21);

		// ---- label5 ----
		label5.setText("Prev. Retorno");
		contentPane.add(label5);
		label5.setBounds(675, 59, 72, 14);

		// ---- label6 ----
		label6.setText("Entidade");
		contentPane.add(label6);
		label6.setBounds(6, 133, 48, 14);

		// ---- nvgAb80Ent ----
		nvgAb80Ent.setMaxLength(10);
		contentPane.add(nvgAb80Ent);
		nvgAb80Ent.setBounds(55, 126, 99, 21);

		// ---- nvgAa80na ----
		nvgAa80na.setMaxLength(20);
		contentPane.add(nvgAa80na);
		nvgAa80na.setBounds(155, 126, 354, 21);

		// ---- nvgAa80ni ----
		nvgAa80ni.setMaxLength(18);
		contentPane.add(nvgAa80ni);
		nvgAa80ni.setBounds(510, 126, 155, 21);

		// ---- label7 ----
		label7.setText("Valor");
		contentPane.add(label7);
		label7.setBounds(
				new Rectangle(new Point(675, 96), label7.getPreferredSize()));

		// ---- label8 ----
		label8.setText("Defeito");
		contentPane.add(label8);
		label8.setBounds(
				new Rectangle(new Point(6, 159), label8.getPreferredSize()));

		// ======== scrollPane1 ========
		{

			// ---- txtDefeito ----
			scrollPane1.setViewportView(txtDefeito);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(6, 176, 715, 101);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(731, 243, 116, 34);
		contentPane.add(txtDtEmissaoEnvio);
		txtDtEmissaoEnvio.setBounds(748, 7, 99, 21);
		contentPane.add(txtDtPrevRetorno);
		txtDtPrevRetorno.setBounds(748, 52, 99, 21);

		// ---- txtValor ----
		txtValor.setMaxValue(9.9999999999999E07);
		txtValor.setMinValue(-9.9999999999999E07);
		contentPane.add(txtValor);
		txtValor.setBounds(748, 89, 99, 21);

		// ---- nvgAb50Item ----
		nvgAb50Item.setMaxLength(15);
		contentPane.add(nvgAb50Item);
		nvgAb50Item.setBounds(55, 52, 135, 21);

		// ---- lblab50na ----
		lblab50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblab50na);
		lblab50na.setBounds(191, 52, 474, 21);
		contentPane.add(pnlMps);
		pnlMps.setBounds(50, 29, 129, 23);

		// ---- label9 ----
		label9.setText("Item");
		contentPane.add(label9);
		label9.setBounds(6, 59, 26, 14);

		{ // compute preferred size
			// Because a null layout has no preferred size of its own, the dialog's size is taken
			// from the farthest right and bottom edges of all components. For example, btnGravar
			// ends at 731+116=847 across and 243+34=277 down, and no other component reaches
			// further, so the content is 847 by 277 plus the right and bottom insets.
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
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must come after the preferred size is set, or the dialog would be packed to an
		// empty size before being centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		this.ea01Dao = RootDAO.factory.getEa01DAO();
		this.ea011Dao = RootDAO.factory.getEa011DAO();
		
		// Asset lookups accept only rows with ab25smr equal to 1, combined by AND with the
		// standard filter that RootDAO builds for Ab25 and this screen's client-server id.
		controleAb25Bem = new ControleDeNavegacao(Ab25.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idTipoEntidade) {
				return ParametrosWhere.createWhere("ab25smr = :smr "
						+ RootDAO.getWherePadrao("AND", Ab25.class, SMR0303.this.getIdClientServer()), "smr",
						Integer.valueOf(1));
			}
		};
		// Binds the typed code to ab25codigo and shows the matching ab25nome in the bevelled label
		// beside it.
		controleAb25Bem.adicionaComponente(nvgAb25Bem, "ab25codigo");
		controleAb25Bem.adicionaComponente(lblAb25Nome, "ab25nome");

		// The service option is removed and material is preselected, which leaves the radio panel
		// without a service choice.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		pnlMps.getRdoMaterial().setSelected(true);
		
		// Item lookups join Aa50 on ab50item so that aa50na can be shown, and are restricted by
		// the company filter from RootDAO.
		controleAb50Item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " +
				RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// The radio panel's controllers are registered with the item controller before its code
		// and name components are bound.
		controleAb50Item.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50Item.adicionaComponente(nvgAb50Item, "ab50codigo");
		controleAb50Item.adicionaComponente(lblab50na, "aa50na");
		
		// PCD lookups are fixed to ab18tipooper = 5 and ab18oper = 1, whatever entity type is
		// passed in.
		controleAb18PCD = new ControleDeNavegacao(Ab18.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idTipoEntidade) {
				return ParametrosWhere.createWhere("ab18tipooper = 5 AND ab18oper = 1 ");
			}
		};
		controleAb18PCD.adicionaComponente(nvgAb18Pcd, "ab18codigo");
		controleAb18PCD.adicionaComponente(lblAb18Descr, "ab18descr");
		
		// The entity controller has no custom filter and fills three fields from one record: code,
		// aa80na and aa80ni.
		controleAb80Entidade = new ControleDeNavegacao(Ab80.class);
		controleAb80Entidade.adicionaComponente(nvgAb80Ent, "ab80codigo");
		controleAb80Entidade.adicionaComponente(nvgAa80na, "aa80na");
		controleAb80Entidade.adicionaComponente(nvgAa80ni, "aa80ni");
		
		// Only the emission date receives these settings; the forecast return date keeps its
		// defaults.
		txtDtEmissaoEnvio.setPattern(0);
		txtDtEmissaoEnvio.setExibeDefault(true);
		
		super.setComponenteFocoInicial(nvgAb25Bem);
		// Tab order runs down the left column and the right-hand fields alternately, rather than
		// in the order the components were added.
		super.setFocusOrder(nvgAb25Bem, txtDtEmissaoEnvio, nvgAb50Item, txtDtPrevRetorno, 
				nvgAb18Pcd, txtValor, nvgAb80Ent, txtDefeito);
	}

	// Fills in the item from the entry document of the selected asset
	private void nvgAb25CodigoFocusLost(FocusEvent e) {
		// An asset that did not resolve to a record leaves the form unchanged.
		Ab25 bem = (Ab25)controleAb25Bem.getObjeto();
		if(bem == null){
			return;
		}

		// Pre-fill runs only while no item is chosen, so an item the user already picked is never
		// overwritten. It also needs the asset to carry both a document type and an entity.
		if(controleAb50Item.getObjeto() == null && bem.getAb15ByAb25tipodoc() != null && bem.getAb80ByAb25entidade() != null){
			// The remessa is looked up from the asset's document type, number and entity; when the
			// asset has none, or the remessa or its item is not found, the item field is left
			// untouched.
			Ea01 remessa = ea01Dao.findByTipoNumeroEntidade(bem.getAb15ByAb25tipodoc().getAb15id(), bem.getAb25numdoc(), bem.getAb80ByAb25entidade().getAb80id());
			if(remessa == null){
				return;
			}
			// The remessa line is matched by the remessa id together with the asset's sequence
			// number.
			Ea011 remessaItem = ea011Dao.findByUniqueKey(remessa.getEa01id(), bem.getAb25seqitem());
			if(remessaItem == null){
				return;
			}
			// Loads the item by its id through the controller, which fills both the code field and
			// the aa50na label.
			controleAb50Item.setObjetoIdTextFieldNavegacao(remessaItem.getAb50().getAb50id());
		}
	}

	/**
	 * Checks asset, emission date, entity and value in that order. The first failure shows a
	 * message, moves focus to that field and stops. PCD, item, return date and defect are not
	 * required here and reach the business object as whatever the components hold.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if(controleAb25Bem.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar o bem.", TipoMensagem.INFORMATION);
				nvgAb25Bem.requestFocus();
				return;
			}
			
			if(txtDtEmissaoEnvio.getValorDate() == null){
				Mensagem.exibirMensagem("Necessário informar a data de emissão/envio.", TipoMensagem.INFORMATION);
				txtDtEmissaoEnvio.requestFocus();
				return;
			}
			
			if(controleAb80Entidade.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
				nvgAb80Ent.requestFocus();
				return;
			}
		
			// A value of 0 gives compareTo 0, so the warning is shown. Only a value greater than
			// zero, such as 0.01, passes.
			if(txtValor.getValorDecimal().compareTo(new Decimal(0)) <= 0){
				Mensagem.exibirMensagem("O valor deve ser maior que zero.", TipoMensagem.WARNING);
				txtValor.requestFocus();
				return;
			}
			// iniciaExecucao returns the result of the run; only a true result shows the success
			// message, clears the screen and puts focus back on the asset field.
			if (new MultitecSwingThread("Aguarde... Gravando Envio para Assistência Técnica.", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SMR0303BO bo = ProcessoMultitec.factory.getSMR0303BO();
					// Gives the business object the running thread's control object before the
					// work starts.
					bo.setControleThread(this.getControleThread());

					// All values are read from the components inside the worker, at the moment the
					// save runs.
					bo.gerarDocumentos((Ab25)controleAb25Bem.getObjeto(), (Ab18)controleAb18PCD.getObjeto(), (Ab50)controleAb50Item.getObjeto(),
							(Ab80)controleAb80Entidade.getObjeto(), txtDtEmissaoEnvio.getValorDate(), 
							txtDtPrevRetorno.getValorDate(), txtValor.getValorDecimal(), txtDefeito.getValorString());

					return true;
				}
	
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Envio para assistência técnica gravado com sucesso!");
				limparTela();
				nvgAb25Bem.requestFocus();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar envio para assistência técnica.");
		}
	}

	/**
	 * Resets the four controllers by setting a null id and empties the dates, value and defect
	 * text. The material or product selection on the radio panel is left as it was.
	 */
	public void limparTela(){
		controleAb25Bem.setObjetoIdTextFieldNavegacao(null);
		controleAb50Item.setObjetoIdTextFieldNavegacao(null);
		controleAb18PCD.setObjetoIdTextFieldNavegacao(null);
		controleAb80Entidade.setObjetoIdTextFieldNavegacao(null);
		txtDtEmissaoEnvio.setValor(null);
		txtDtPrevRetorno.setValor(null);
		txtValor.setValor(null);
		txtDefeito.setValor(null);
	}
	
	/**
	 * Getters that expose the components and controllers built in initComponents.
	 */
	public Label getLblAb25Nome() {
		return lblAb25Nome;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblab50na() {
		return lblab50na;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtDtEmissaoEnvio() {
		return txtDtEmissaoEnvio;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAb25Bem() {
		return nvgAb25Bem;
	}

	public TextFieldNavegacao getNvgAb50Item() {
		return nvgAb50Item;
	}

	public TextFieldNavegacao getNvgAb18Pcd() {
		return nvgAb18Pcd;
	}

	public Label getLblAb18Descr() {
		return lblAb18Descr;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldData getTxtDtPrevRetorno() {
		return txtDtPrevRetorno;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb80Ent() {
		return nvgAb80Ent;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldDecimal getTxtValor() {
		return txtValor;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel8() {
		return label8;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtDefeito() {
		return txtDefeito;
	}
	
	public ControleDeNavegacao getControleAb25Bem() {
		return controleAb25Bem;
	}

	public ControleDeNavegacao getControleAb50Item() {
		return controleAb50Item;
	}

	public ControleDeNavegacao getControleAb18PCD() {
		return controleAb18PCD;
	}

	public ControleDeNavegacao getControleAb80Entidade() {
		return controleAb80Entidade;
	}

	/**
	 * Component fields, all assigned in initComponents before the layout is built.
	 */
	private TextFieldNavegacao nvgAb25Bem;
	private Label lblAb25Nome;
	private Label label1;
	private Label label3;
	private Label label4;
	private TextFieldNavegacao nvgAb18Pcd;
	private Label lblAb18Descr;
	private Label label5;
	private Label label6;
	private TextFieldNavegacao nvgAb80Ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Label label7;
	private Label label8;
	private ScrollPane scrollPane1;
	private TextArea txtDefeito;
	private Button btnGravar;
	private TextFieldData txtDtEmissaoEnvio;
	private TextFieldData txtDtPrevRetorno;
	private TextFieldDecimal txtValor;
	private TextFieldNavegacao nvgAb50Item;
	private Label lblab50na;
	private PanelRadioMPS pnlMps;
	private Label label9;
	
	/**
	 * Navigation controllers created after layout; each one links its code field to its
	 * description components.
	 */
	private ControleDeNavegacao controleAb25Bem;
	private ControleDeNavegacao controleAb50Item;
	private ControleDeNavegacao controleAb18PCD;
	private ControleDeNavegacao controleAb80Entidade;

	/**
	 * Obtained from RootDAO.factory in initComponents and used only by the asset focus-lost
	 * lookup.
	 */
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
}
