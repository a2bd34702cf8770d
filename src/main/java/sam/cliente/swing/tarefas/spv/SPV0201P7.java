/*
 * Shows a modal dialog that applies one payment form and one instalment count to a whole list of
 * sales. On load it fills the combo box with every payment form and prefills the choice from the
 * first sale. Picking a form looks up its instalment figure, which locks or unlocks the count
 * field. Ok checks the count against the chosen form and then passes the list, the form id and the
 * count to the business object in one call. The two maps link combo positions to form ids and must
 * stay in step with the combo's item order.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab381DAO;
import sam.dao.cgs.Ab38DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ListResultSet;
import sam.vo.scn.Db10;

public class SPV0201P7 extends TelaProcesso{
	private Label label1;
	private ComboBox cmbFormaPgto;
	private Label label2;
	private TextFieldInteger txtNVezes;
	private Button btnOk;

	/**
	 * These are the sales the chosen form is applied to; the same list is read for the prefill and
	 * handed on at Ok.
	 */
	private List<Db10> vendas;

	/**
	 * Maps each combo position to a payment form id; windowLoad fills it in row order, so position
	 * i is row i.
	 */
	private Map<Integer, Long> mapIndexFormasPgto;
	/**
	 * Reverse of the map above; it finds the combo position for the first sale's form id.
	 */
	private Map<Long, Integer> mapFormasPgtoIndex;
	
	private Ab38DAO ab38dao;
	private Ab381DAO ab381dao;
	
	public SPV0201P7(Dialog owner, List<Db10> vendas) {
		super(owner);
		setTitle("SPV0201P7 - Forma de Pagamento");
		this.vendas = vendas;
		initComponents();
		setModal(true);
		setResizable(false);
	}
	
	protected void initComponents() {
		label1 = new Label();
		cmbFormaPgto = new ComboBox();
		label2 = new Label();
		txtNVezes = new TextFieldInteger();
		btnOk = new Button();

		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		/* Label1 */
		{
			label1.setText("Forma de Pagamento");
			contentPane.add(label1);
			label1.setBounds(7, 7, 102, 14);
		}

		/* CmbFormaPgto */
		{
			cmbFormaPgto.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					cmbFormaPgtoItemStateChanged(e);
				}
			});
			contentPane.add(cmbFormaPgto);
			cmbFormaPgto.setBounds(6, 22, 278, 21);
		}

		/* Label2 */
		{
			label2.setText("Nº Vezes");
			contentPane.add(label2);
			label2.setBounds(295, 7, 43, 14);
		}

		/* TxtNVezes */
		{
			txtNVezes.setMaxValue(99L);
			txtNVezes.setExibeDefault(false);
			contentPane.add(txtNVezes);
			txtNVezes.setBounds(315, 22, 23, 21);
		}

		/* BtnOk */
		{
			btnOk.setText("Ok");
			btnOk.setMnemonic('O');
			btnOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed(e);
				}
			});
			contentPane.add(btnOk);
			btnOk.setBounds(248, 51, 91, 24);
		}

		{ // compute preferred size
			// The null layout gives no preferred size, so it is taken from the furthest right and
			// bottom edge of any component, plus the right and bottom insets; the Ok button gives
			// 248 + 91 = 339 wide and 51 + 24 = 75 high.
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
		pack();
		setLocationRelativeTo(getOwner());
		
		super.setComponenteFocoInicial(cmbFormaPgto);
		super.setFocusOrder(cmbFormaPgto, txtNVezes, btnOk);
	}
	@Override
	protected void windowLoad() {
		// The DAOs are fetched here, so they stay null until the window loads.
		ab381dao = RootDAO.factory.getAb381DAO();
		ab38dao = RootDAO.factory.getAb38DAO();
		
		ListResultSet rsFormasPgto = ab38dao.findIdAndNome();
				
		if(rsFormasPgto!=null&&rsFormasPgto.size()>0){
			mapIndexFormasPgto = new HashMap<Integer, Long>();
			mapFormasPgtoIndex = new HashMap<Long, Integer>();
			
			for(int i = 0;i<rsFormasPgto.size();i++){
				Long idFormaPgto = rsFormasPgto.getLong(i, "ab38id");
				String descricao = rsFormasPgto.getString(i, "ab38descr");
				
				// The id is mapped before addItem so that a selection event raised while the combo
				// fills already finds the id for its position.
				mapIndexFormasPgto.put(i, idFormaPgto);
				mapFormasPgtoIndex.put(idFormaPgto, i);
				
				cmbFormaPgto.addItem(descricao);
			}
		}else{
			// With no payment forms the dialog is disposed and loading stops here.
			Mensagem.exibirMensagem("Não foram encontradas opções de parcelamento (formas de pagamento).");
			dispose();
			return;
		}
		
		Long idFormaPgto = null;
		Integer numParcelas = null;
		
		// Only the first sale is read: its payment form and instalment count prefill the dialog,
		// and the loop breaks at once since one choice is applied to every sale in the list. An
		// empty list leaves both null, so index 0 is selected.
		for (Db10 venda : vendas) {
			idFormaPgto = (venda.getAb38() != null) ? venda.getAb38().getAb38id() : null;
			
			numParcelas = venda.getDb10parcelas();
			break;//uma forma de pagemento para varios vendas.
		}
		
		int index = 0;
		if(idFormaPgto != null){
			index = mapFormasPgtoIndex.get(idFormaPgto);
		}
		
		// Selection comes before the count is set because the item listener, when it runs for this
		// selection, rewrites the count field and would wipe a count set earlier.
		cmbFormaPgto.setSelectedIndex(index);
		// a sale without a count keeps the one its form fixes (1 for a single instalment)
		if (numParcelas != null) txtNVezes.setValor(numParcelas);
	}
	private void btnOkActionPerformed(ActionEvent e) {
		try{
			int index = cmbFormaPgto.getSelectedIndex();
			
			// Minus one means nothing is selected, and Ok then does nothing.
			if(index<0) return;
			
			Long idFormaPgto = mapIndexFormasPgto.get(index);
			
			// A disabled field means the form fixes the count or has none, so only an enabled
			// field must be filled.
			if(txtNVezes.isEnabled() && txtNVezes.getValorInteger()==null){
				Mensagem.exibirMensagem("Necessário informar o número de vezes (parcelas).");
				txtNVezes.requestFocus();
				return;
			}
			
			Integer numeroParcelas = txtNVezes.getValorInteger();
			
			// A null count skips the lookup. Otherwise the form must hold a row for that exact
			// count: 5 is refused if rows exist only for 2 and 3.
			if(numeroParcelas!=null && ab381dao.findByIdOpcaoParcAndParcela(idFormaPgto, numeroParcelas)==null){
				Mensagem.exibirMensagem("Não foi encontrada parcela para o número de vezes informado.");
				txtNVezes.requestFocus();
				return;
			}
			
			// One call covers every sale in the list, and the dialog closes only if it returns
			// without throwing.
			ProcessoMultitec.factory.getSPV0201BO().alterarFormaPgtoLctosVenda(vendas, idFormaPgto, numeroParcelas);
			
			setVisible(false);
			dispose();
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao efetuar forma de pagamento.");
		}
	}
	private void cmbFormaPgtoItemStateChanged(ItemEvent e) {
		// A change of choice also raises DESELECTED for the old item, and only the new selection
		// is handled.
		if(e.getStateChange() == ItemEvent.SELECTED){
			try{
				int index = cmbFormaPgto.getSelectedIndex();
				
				if(index<0) return;
				
				Long idFormaPgto = mapIndexFormasPgto.get(index);
				// The Integer found for the form sets the field: null locks and clears it, 1 locks
				// it at 1, and any other value, say 6, unlocks it empty for the user to type.
				Integer qtParcelas = ab381dao.findByIdOpcaoParc(idFormaPgto);
				
				if(qtParcelas==null){
					txtNVezes.setHabilitado(false);
					txtNVezes.setValor(null);
				}else{
					if(qtParcelas.equals(1)){
						txtNVezes.setHabilitado(false);
						txtNVezes.setValor(qtParcelas);
					}else{
						txtNVezes.setHabilitado(true);
						txtNVezes.setValor(null);
					}
				}
			}catch(Exception ex){
				TelaErro.trataErro(ex, "Erro ao escolher forma de pagamento.");
			}
		}
	}

	/**
	 * The maps and DAOs returned here are null until windowLoad has run.
	 */
	public Label getLabel1() {
		return label1;
	}

	public ComboBox getCmbFormaPgto() {
		return cmbFormaPgto;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldInteger getTxtNVezes() {
		return txtNVezes;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public List<Db10> getVendas() {
		return vendas;
	}

	public Map<Integer, Long> getMapIndexFormasPgto() {
		return mapIndexFormasPgto;
	}

	public Map<Long, Integer> getMapFormasPgtoIndex() {
		return mapFormasPgtoIndex;
	}

	public Ab38DAO getAb38dao() {
		return ab38dao;
	}

	public Ab381DAO getAb381dao() {
		return ab381dao;
	}
	
}
