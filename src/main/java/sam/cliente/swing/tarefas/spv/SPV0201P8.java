/*
 * Shows a modal dialog for one discount over a list of sales. On load it totals the sales' gross
 * and discount fields and shows the gross, the discount, the net and the derived percent. Typing
 * in the percent or the amount recomputes the other value and the net. Ok, by button or F9, checks
 * the percent against the user's maximum and the amount against the gross. It then passes gross,
 * amount and sales to the business object, sets executou and closes.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.types.Decimal;
import sam.vo.scn.Db10;

public class SPV0201P8 extends TelaProcesso{
	
	private Label label1;
	private TextFieldDecimal txtTotalBrutoItens;
	private Label lblDesconto;
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private Label label2;
	private TextFieldDecimal txtTotalLiqItens;
	private Button btnOk;
	
	private List<Db10> vendas;
	/**
	 * This is the highest discount percent this user may give; null or zero allows none at all.
	 */
	private Decimal spvTxMaxDescVda;
	
	/**
	 * The caller reads this after the modal dialog returns. It turns true only when Ok has passed
	 * every check and the business call has returned.
	 */
	public boolean executou = false;
	
	public SPV0201P8(Dialog owner, List<Db10> vendas, Decimal spvTxMaxDescVda) {
		super(owner);
		
		setTitle("SPV0201P8 - Desconto nos itens");
		
		this.vendas = vendas;
		this.spvTxMaxDescVda = spvTxMaxDescVda;
		
		initComponents();
		
		setModal(true);
		setResizable(false);
	}

	protected void initComponents() {
		label1 = new Label();
		txtTotalBrutoItens = new TextFieldDecimal();
		lblDesconto = new Label();
		txtPercentDesc = new TextFieldDecimal();
		txtValorDesconto = new TextFieldDecimal();
		label2 = new Label();
		txtTotalLiqItens = new TextFieldDecimal();
		btnOk = new Button();

		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		/* Label1 */
		{
			label1.setText("Total Bruto dos Itens");
			label1.setFont(new Font("Tahoma", Font.BOLD, 17));
			contentPane.add(label1);
			label1.setBounds(7, 8, 191, 28);
		}

		/* TxtTotalBrutoItens */
		{
			txtTotalBrutoItens.setFont(new Font("Arial", Font.BOLD, 20));
			txtTotalBrutoItens.setEditable(false);
			contentPane.add(txtTotalBrutoItens);
			txtTotalBrutoItens.setBounds(206, 8, 140, 28);
		}

		/* LblDesconto */
		{
			lblDesconto.setText("Desconto  %");
			lblDesconto.setFont(new Font("Tahoma", Font.BOLD, 17));
			contentPane.add(lblDesconto);
			lblDesconto.setBounds(7, 47, 116, 28);
		}

		/* TxtPercentDesc */
		{
			txtPercentDesc.setFont(new Font("Arial", Font.BOLD, 20));
			// Keeps the percent between 0 and 99.99.
			txtPercentDesc.setMinValue(0.0);
			txtPercentDesc.setMaxValue(99.99);
			// Both editable fields share one handler, which tells them apart by the event source.
			txtPercentDesc.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					txtValorKeyReleased(e);
				}
			});
			contentPane.add(txtPercentDesc);
			txtPercentDesc.setBounds(124, 47, 67, 28);
		}

		/* TxtValorDesconto */
		{
			txtValorDesconto.setFont(new Font("Arial", Font.BOLD, 20));
			txtValorDesconto.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					txtValorKeyReleased(e);
				}
			});
			contentPane.add(txtValorDesconto);
			txtValorDesconto.setBounds(206, 47, 140, 28);
		}

		/* Label2 */
		{
			label2.setText("Total Líq. dos Itens");
			label2.setFont(new Font("Tahoma", Font.BOLD, 17));
			contentPane.add(label2);
			label2.setBounds(7, 84, 182, 28);
		}

		/* TxtTotalLiqItens */
		{
			txtTotalLiqItens.setFont(new Font("Arial", Font.BOLD, 20));
			txtTotalLiqItens.setEditable(false);
			contentPane.add(txtTotalLiqItens);
			txtTotalLiqItens.setBounds(206, 84, 140, 28);
		}

		/* BtnOk */
		{
			btnOk.setText("Ok (F9)");
			btnOk.setFont(btnOk.getFont().deriveFont(btnOk.getFont().getStyle()|Font.BOLD));
			btnOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed(e);
				}
			});
			contentPane.add(btnOk);
			btnOk.setBounds(206, 122, 140, 32);
		}

		{ // compute preferred size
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
		
		// F9 aciona o Ok
		InputMap inputMap = this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyStroke = KeyStroke.getKeyStroke("F9");
		AbstractAction acaoOk = new AbstractAction(){
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			};
		};
		
		inputMap.put(keyStroke, "OK");
		
		this.rootPane.getActionMap().put("OK", acaoOk);
		
		super.setComponenteFocoInicial(txtPercentDesc);
		super.setFocusOrder(txtPercentDesc, txtValorDesconto, btnOk);
	}
	@Override
	protected void windowLoad() {
		Decimal totalBruto = new Decimal(0);
		Decimal totalDesconto = new Decimal(0);
		
		// Both sums start at zero, so a null or empty list shows every total as zero.
		if(vendas!=null&&vendas.size()>0){
			for (Db10 venda : vendas) {
				totalBruto = totalBruto.sum(venda.getDb10total());
				totalDesconto = totalDesconto.sum(venda.getDb10desc());
			}
		}
		
		txtTotalBrutoItens.setValor(totalBruto);
		txtValorDesconto.setValor(totalDesconto);
		// The net shown is gross minus the existing discounts: 200 - 15 = 185.
		txtTotalLiqItens.setValor(totalBruto.subtract(totalDesconto));
	
		// The percent is derived from the current totals, e.g. a discount of 15 on a gross of 200
		// gives 0.075 times 100, so 7.50. A gross of zero, from an empty or null list, leaves the
		// percent at zero.
		Decimal percentDesconto = new Decimal(0);
		if(totalBruto.compareTo(0.0)!=0){
			percentDesconto = totalDesconto.divide(totalBruto, Scale.ROUND_6).multiply(100.0).round(2);
		}
		txtPercentDesc.setValor(percentDesconto);
	}
	
	private void txtValorKeyReleased(KeyEvent e) {
		try{
			// This stays zero for any other source, and the net then equals the gross.
			Decimal valorDesconto = new Decimal(0);
			
			if(e.getComponent()==txtPercentDesc){
				Decimal percent = ((TextFieldDecimal)e.getComponent()).getValorDecimal();
				if(percent==null) percent = new Decimal(0);
				
				Decimal totalBrutoItens = txtTotalBrutoItens.getValorDecimal();
				if(totalBrutoItens==null) totalBrutoItens = new Decimal(0);
				
				// Converts a percent to an amount, counting empty fields as zero: a gross of 240
				// at 12.5 gives 240 × 12.5 / 100 = 30.
				valorDesconto = totalBrutoItens.multiply(percent).divide(100.0);
				
				txtValorDesconto.setValor(valorDesconto);
			}else if(e.getComponent()==txtValorDesconto){
				valorDesconto = ((TextFieldDecimal)e.getComponent()).getValorDecimal();
				if(valorDesconto==null) valorDesconto = new Decimal(0);
				
				Decimal totalBrutoItens = txtTotalBrutoItens.getValorDecimal();
				if(totalBrutoItens==null) totalBrutoItens = new Decimal(0);
				
				// Converts an amount to a percent: 30 on a gross of 240 is 0.125 at six places,
				// and times 100 rounded to two places it is 12.50.
				Decimal percent = valorDesconto.divide(totalBrutoItens, Scale.ROUND_6).multiply(100.0).round(2);
				
				txtPercentDesc.setValor(percent);
			}
			// The net is recomputed from whichever value was just typed or derived.
			txtTotalLiqItens.setValor(txtTotalBrutoItens.getValorDecimal().subtract(valorDesconto));
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao calcular valores.");
		}
	}
	private void btnOkActionPerformed(ActionEvent e) {
		try{
			// The checks run in order and stop at the first failure, and each one returns focus to
			// the percent field.
			if(spvTxMaxDescVda==null||spvTxMaxDescVda.compareTo(0.0)==0){
				Mensagem.exibirMensagem("A este usuário não é permitido conceder desconto na venda.");
				txtPercentDesc.requestFocus();
				return;
			}
			
			// A percent above the user's maximum is refused, such as 12.50 against a maximum of
			// 10.
			if(txtPercentDesc.getValorDecimal().compareTo(spvTxMaxDescVda)>0){
				Mensagem.exibirMensagem("Usuário não pode conceder na venda desconto maior que o permitido.");
				txtPercentDesc.requestFocus();
				return;
			}
			
			// Equal counts as too much, so 240 off a gross of 240 is refused and the net stays
			// above zero.
			if(txtValorDesconto.getValorDecimal().compareTo(txtTotalBrutoItens.getValorDecimal())>=0){
				Mensagem.exibirMensagem("Valor do desconto não pode ser maior ou igual ao total bruto dos itens.");
				txtPercentDesc.requestFocus();
				return;
			}
			
			// The gross and amount passed here are the values shown in the fields, together with
			// the sales.
			ProcessoMultitec.factory.getSPV0201P8BO().ratearDescontoNosItens(txtTotalBrutoItens.getValorDecimal(), txtValorDesconto.getValorDecimal(), vendas);
			executou = true;
			dispose();
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao acionar ok no desconto dos itens.");
		}
	}

	/**
	 * These accessors return the widgets, the sales list and the user's maximum percent.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldDecimal getTxtTotalBrutoItens() {
		return txtTotalBrutoItens;
	}

	public Label getLblDesconto() {
		return lblDesconto;
	}

	public TextFieldDecimal getTxtPercentDesc() {
		return txtPercentDesc;
	}

	public TextFieldDecimal getTxtValorDesconto() {
		return txtValorDesconto;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldDecimal getTxtTotalLiqItens() {
		return txtTotalLiqItens;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public List<Db10> getVendas() {
		return vendas;
	}

	public Decimal getSpvTxMaxDescVda() {
		return spvTxMaxDescVda;
	}
}
