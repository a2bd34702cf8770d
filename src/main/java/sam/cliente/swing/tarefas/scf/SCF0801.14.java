package sam.cliente.swing.tarefas.scf;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.TipoMensagem;
import sam.util.StringUtils;

public class SCF0801 extends TelaProcesso {
	private sam.dao.cas.Aa131DAO aa131Dao;
	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb80;
    private sam.cliente.swing.kernel.componentes.Button btnLimiteCredito;
    private sam.cliente.swing.kernel.componentes.Label labelAa80cep;
    private sam.cliente.swing.kernel.componentes.Panel panel62;
    private sam.cliente.swing.kernel.componentes.Label labelAa80municipio;
    private sam.cliente.swing.kernel.componentes.Label labelAa80municipio2;
    private sam.cliente.swing.kernel.componentes.Label labelAa80municipio3;
    private sam.cliente.swing.kernel.componentes.Label label1;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80clcvalor;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb80clcdata;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb80clcvcto;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80clcobs;
    private sam.cliente.swing.kernel.componentes.Label labelAb80cport;
    private sam.cliente.swing.kernel.componentes.Label labelAb80coper;
    private sam.cliente.swing.kernel.componentes.Label label44;
    private sam.cliente.swing.kernel.componentes.Label labelAb80ccondpagto;
    private sam.cliente.swing.kernel.componentes.Label label47;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80ent;
    private sam.cliente.swing.kernel.componentes.Label labelAb80cramo2;
    private sam.cliente.swing.kernel.componentes.Label labelAb80cport2;
    private sam.cliente.swing.kernel.componentes.Label labelAb80coper2;
    private sam.cliente.swing.kernel.componentes.Label labelAb80ccondpagto2;
    private sam.cliente.swing.kernel.componentes.Label label45;
    private sam.cliente.swing.kernel.componentes.Label label48;
    private sam.cliente.swing.kernel.componentes.Label labelAb80cramo3;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15Realizar;
    private sam.cliente.swing.kernel.componentes.Label label2;
    private sam.cliente.swing.kernel.componentes.Label label3;
    private sam.cliente.swing.kernel.componentes.Label labelDa02port2;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb02Realizar;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper2;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb19Realizar;
    private sam.cliente.swing.kernel.componentes.Button btnRealizarEnt;
    private sam.cliente.swing.kernel.componentes.Label label4;
    private sam.cliente.swing.kernel.componentes.Label label5;
    private sam.cliente.swing.kernel.componentes.Label label6;
    private sam.cliente.swing.kernel.componentes.Label label7;
    private sam.cliente.swing.kernel.componentes.Label label8;
    private sam.cliente.swing.kernel.componentes.Label label9;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15Realizado;
    private sam.cliente.swing.kernel.componentes.Label label10;
    private sam.cliente.swing.kernel.componentes.Label label11;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb02Realizado;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper3;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb19Realizado;
    private sam.cliente.swing.kernel.componentes.Label label12;
    private sam.cliente.swing.kernel.componentes.Label label13;
    private sam.cliente.swing.kernel.componentes.Label label14;
    private sam.cliente.swing.kernel.componentes.Label label15;
    private sam.cliente.swing.kernel.componentes.Button btnRealizadoEnt;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper4;
    private sam.cliente.swing.kernel.componentes.Label label16;
    private sam.cliente.swing.kernel.componentes.Label label17;
    private sam.cliente.swing.kernel.componentes.Label label18;
    private sam.cliente.swing.kernel.componentes.Label label19;
    private sam.cliente.swing.kernel.componentes.Label label20;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15NatEnt;
    private sam.cliente.swing.kernel.componentes.Label label21;
    private sam.cliente.swing.kernel.componentes.Label label22;
    private sam.cliente.swing.kernel.componentes.CheckBox chkNatEntConsVcto;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb02NatEnt;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb19NatEnt;
    private sam.cliente.swing.kernel.componentes.CheckBox chkNatEntConsPgto;
    private sam.cliente.swing.kernel.componentes.Button btnNatEntMostrar;
    private sam.cliente.swing.kernel.componentes.Label lblEntNatTotalP;
    private sam.cliente.swing.kernel.componentes.Label label23;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper5;
    private sam.cliente.swing.kernel.componentes.Label lblEntNatTotalR;
    private sam.cliente.swing.kernel.componentes.Label lblEntNatureza;
    private sam.cliente.swing.kernel.componentes.Button btnCCEntMostrar;
    private sam.cliente.swing.kernel.componentes.CheckBox chkCCEntConsPgto;
    private sam.cliente.swing.kernel.componentes.CheckBox chkCCEntConsVcto;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15CCEnt;
    private sam.cliente.swing.kernel.componentes.Label label24;
    private sam.cliente.swing.kernel.componentes.Label label25;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb02CCEnt;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper6;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb19CCEnt;
    private sam.cliente.swing.kernel.componentes.Label lblEntCCTotalP;
    private sam.cliente.swing.kernel.componentes.Label lblEntCCTotalR;
    private sam.cliente.swing.kernel.componentes.Label lblEntCCusto;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb19Cta;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper7;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper8;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper9;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb02Cta;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15Cta;
    private sam.cliente.swing.kernel.componentes.CheckBox chkCtaConsVcto;
    private sam.cliente.swing.kernel.componentes.Button btnCtaMostrar;
    private sam.cliente.swing.kernel.componentes.Label label32;
    private sam.cliente.swing.kernel.componentes.Label label33;
    private sam.cliente.swing.kernel.componentes.Label label34;
    private sam.cliente.swing.kernel.componentes.Label label35;
    private sam.cliente.swing.kernel.componentes.Button btnTesMostrar;
    private sam.cliente.swing.kernel.componentes.Label label38;
    private sam.cliente.swing.kernel.componentes.Label label39;
    private sam.cliente.swing.kernel.componentes.Label label40;
    private sam.cliente.swing.kernel.componentes.Label label41;
    private sam.cliente.swing.kernel.componentes.Label label42;
    private sam.cliente.swing.kernel.componentes.Label label43;
    private sam.cliente.swing.kernel.componentes.Panel panel61;
    private sam.cliente.swing.kernel.componentes.Label label37;
    private sam.cliente.swing.kernel.componentes.Label label77;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtTesNumI;
    private sam.cliente.swing.kernel.componentes.Label label78;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtTesNumF;
    private sam.cliente.swing.kernel.componentes.Label label54;
    private sam.cliente.swing.kernel.componentes.Label label55;
    private sam.cliente.swing.kernel.componentes.Label label56;
    private sam.cliente.swing.kernel.componentes.Label label57;
    private sam.cliente.swing.kernel.componentes.Label label58;
    private sam.cliente.swing.kernel.componentes.Button btnSaldosCtas;
    private sam.cliente.swing.kernel.componentes.Label label59;
    private sam.cliente.swing.kernel.componentes.Label label61;
    private sam.cliente.swing.kernel.componentes.Label label62;
    private sam.cliente.swing.kernel.componentes.Label label63;
    private sam.cliente.swing.kernel.componentes.Button btnNatMostrar;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15Nat;
    private sam.cliente.swing.kernel.componentes.Label label30;
    private sam.cliente.swing.kernel.componentes.Label label31;
    private sam.cliente.swing.kernel.componentes.Label labelDa02port10;
    private sam.cliente.swing.kernel.componentes.Label labelDa02port11;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb02Nat;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper10;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper11;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb19Nat;
    private sam.cliente.swing.kernel.componentes.CheckBox chkNatConsVcto;
    private sam.cliente.swing.kernel.componentes.CheckBox chkNatConsPgto;
    private sam.cliente.swing.kernel.componentes.Label lblDocNatTotalP;
    private sam.cliente.swing.kernel.componentes.Label lblDocNatTotalR;
    private sam.cliente.swing.kernel.componentes.Label lblDocNatureza;
    private sam.cliente.swing.kernel.componentes.Label lblDocCCTotalP;
    private sam.cliente.swing.kernel.componentes.Label lblDocCCTotalR;
    private sam.cliente.swing.kernel.componentes.CheckBox chkCCConsVcto;
    private sam.cliente.swing.kernel.componentes.CheckBox chkCCConsPgto;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper12;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb19CC;
    private sam.cliente.swing.kernel.componentes.Label labelDa02oper13;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb02CC;
    private sam.cliente.swing.kernel.componentes.Label labelDa02port12;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15CC;
    private sam.cliente.swing.kernel.componentes.Label label52;
    private sam.cliente.swing.kernel.componentes.Label label53;
    private sam.cliente.swing.kernel.componentes.Button btnCCMostrar;
    private sam.cliente.swing.kernel.componentes.Label labelDa02port13;
    private sam.cliente.swing.kernel.componentes.Label lblDocCCusto;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtCM;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtNumero;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtBanco;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtConta;

	
	private void chkNatEntConsPgtoActionPerformed(java.awt.event.ActionEvent evt) {
		if(chkNatEntConsPgto.isSelected()) {
			lblEntNatureza.setText("Documentos: Recebidos e Pagos");
			lblEntNatTotalR.setText("Recebido");
			lblEntNatTotalP.setText("Pago");
		} else {
			lblEntNatureza.setText("Documentos: A receber e A pagar");
			lblEntNatTotalR.setText("A Receber");
			lblEntNatTotalP.setText("A pagar");			
		}
	}

	private void chkCCEntConsPgtoActionPerformed(java.awt.event.ActionEvent evt) {
		if(chkCCEntConsPgto.isSelected()) {
			lblEntCCusto.setText("Documentos: Recebidos e Pagos");
			lblEntCCTotalR.setText("Recebido");
			lblEntCCTotalP.setText("Pago");
		} else {
			lblEntCCusto.setText("Documentos: A receber e A pagar");
			lblEntCCTotalR.setText("A Receber");
			lblEntCCTotalP.setText("A Pagar");			
		}
	}

	private void btnLimiteCreditoActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			if (controleAb80.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar a entidade para obter informações de limite de crédito.");
				nvgAb80ent.requestFocus();
				return;
			}

			SCF0801P1 p = new SCF0801P1(null, (sam.vo.cgs.Ab80) controleAb80.getObjeto(), 
				txtAb80clcvalor.getValorDecimal(),
				txtAb80clcdata.getValorDate(),
				txtAb80clcvcto.getValorDate(),
				txtAb80clcobs.getValorString());
			p.setVisible(true);
			if (p.isGravar()){
				txtAb80clcvalor.setValor(p.getValorLimiteCredito());
				txtAb80clcdata.setValor(p.getDataFixacao());
				txtAb80clcvcto.setValor(p.getDataVencimento());
				txtAb80clcobs.setValor(p.getObs());
			}
			p.dispose();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao consultar limite de crédito.");
		}
	}

	private void txtCMFocusLost(java.awt.event.FocusEvent evt) {
		try {
			String valorString = txtCM.getValorString();
			if (valorString != null){
				String s = StringUtils.filtrarNumeros(valorString);
				txtCM.setValor(s);
				
				// código magnético do cheque: 30 dígitos com banco, número e conta
				if (s.length() == 30){
					txtBanco.setValor(s.substring(0,3));
					txtConta.setValor(s.substring(20,29));
					txtNumero.setValor(Integer.parseInt(s.substring(11,17)));
				} else {
					Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
					txtCM.requestFocus();
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao preencher dados do cheque.");
		}
	}

	

	//GETs
	public sam.cliente.swing.kernel.componentes.Button getBtnLimiteCredito() {return btnLimiteCredito;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02CC() {return btlAb02CC;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02CCEnt() {return btlAb02CCEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02Cta() {return btlAb02Cta;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02Nat() {return btlAb02Nat;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02NatEnt() {return btlAb02NatEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02Realizado() {return btlAb02Realizado;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02Realizar() {return btlAb02Realizar;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15CC() {return btlAb15CC;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15CCEnt() {return btlAb15CCEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15Cta() {return btlAb15Cta;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15Nat() {return btlAb15Nat;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15NatEnt() {return btlAb15NatEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15Realizado() {return btlAb15Realizado;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15Realizar() {return btlAb15Realizar;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19CC() {return btlAb19CC;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19CCEnt() {return btlAb19CCEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19Cta() {return btlAb19Cta;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19Nat() {return btlAb19Nat;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19NatEnt() {return btlAb19NatEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19Realizado() {return btlAb19Realizado;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19Realizar() {return btlAb19Realizar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnCCEntMostrar() {return btnCCEntMostrar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnCCMostrar() {return btnCCMostrar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnCtaMostrar() {return btnCtaMostrar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnNatEntMostrar() {return btnNatEntMostrar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnNatMostrar() {return btnNatMostrar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnRealizadoEnt() {return btnRealizadoEnt;}
	public sam.cliente.swing.kernel.componentes.Button getBtnRealizarEnt() {return btnRealizarEnt;}
	public sam.cliente.swing.kernel.componentes.Button getBtnSaldosCtas() {return btnSaldosCtas;}
	public sam.cliente.swing.kernel.componentes.Button getBtnTesMostrar() {return btnTesMostrar;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkCCConsPgto() {return chkCCConsPgto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkCCConsVcto() {return chkCCConsVcto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkCCEntConsPgto() {return chkCCEntConsPgto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkCCEntConsVcto() {return chkCCEntConsVcto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkCtaConsVcto() {return chkCtaConsVcto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkNatConsPgto() {return chkNatConsPgto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkNatConsVcto() {return chkNatConsVcto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkNatEntConsPgto() {return chkNatEntConsPgto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkNatEntConsVcto() {return chkNatEntConsVcto;}
	public sam.cliente.swing.kernel.componentes.Label getLabel1() {return label1;}
	public sam.cliente.swing.kernel.componentes.Label getLabel10() {return label10;}
	public sam.cliente.swing.kernel.componentes.Label getLabel11() {return label11;}
	public sam.cliente.swing.kernel.componentes.Label getLabel12() {return label12;}
	public sam.cliente.swing.kernel.componentes.Label getLabel13() {return label13;}
	public sam.cliente.swing.kernel.componentes.Label getLabel14() {return label14;}
	public sam.cliente.swing.kernel.componentes.Label getLabel15() {return label15;}
	public sam.cliente.swing.kernel.componentes.Label getLabel16() {return label16;}
	public sam.cliente.swing.kernel.componentes.Label getLabel17() {return label17;}
	public sam.cliente.swing.kernel.componentes.Label getLabel18() {return label18;}
	public sam.cliente.swing.kernel.componentes.Label getLabel19() {return label19;}
	public sam.cliente.swing.kernel.componentes.Label getLabel2() {return label2;}
	public sam.cliente.swing.kernel.componentes.Label getLabel20() {return label20;}
	public sam.cliente.swing.kernel.componentes.Label getLabel21() {return label21;}
	public sam.cliente.swing.kernel.componentes.Label getLabel22() {return label22;}
	public sam.cliente.swing.kernel.componentes.Label getLabel23() {return label23;}
	public sam.cliente.swing.kernel.componentes.Label getLabel24() {return label24;}
	public sam.cliente.swing.kernel.componentes.Label getLabel25() {return label25;}
	public sam.cliente.swing.kernel.componentes.Label getLabel3() {return label3;}
	public sam.cliente.swing.kernel.componentes.Label getLabel30() {return label30;}
	public sam.cliente.swing.kernel.componentes.Label getLabel31() {return label31;}
	public sam.cliente.swing.kernel.componentes.Label getLabel32() {return label32;}
	public sam.cliente.swing.kernel.componentes.Label getLabel33() {return label33;}
	public sam.cliente.swing.kernel.componentes.Label getLabel34() {return label34;}
	public sam.cliente.swing.kernel.componentes.Label getLabel35() {return label35;}
	public sam.cliente.swing.kernel.componentes.Panel getPanel61() {return panel61;}
	public sam.cliente.swing.kernel.componentes.Panel getPanel62() {return panel62;}
	public sam.cliente.swing.kernel.componentes.Label getLabel77() {return label77;}
	public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtTesNumI() {return txtTesNumI;}
	public sam.cliente.swing.kernel.componentes.Label getLabel78() {return label78;}
	public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtTesNumF() {return txtTesNumF;}
	public sam.cliente.swing.kernel.componentes.Label getLabel37() {return label37;}
	public sam.cliente.swing.kernel.componentes.Label getLabel38() {return label38;}
	public sam.cliente.swing.kernel.componentes.Label getLabel39() {return label39;}
	public sam.cliente.swing.kernel.componentes.Label getLabel4() {return label4;}
	public sam.cliente.swing.kernel.componentes.Label getLabel40() {return label40;}
	public sam.cliente.swing.kernel.componentes.Label getLabel41() {return label41;}
	public sam.cliente.swing.kernel.componentes.Label getLabel42() {return label42;}
	public sam.cliente.swing.kernel.componentes.Label getLabel43() {return label43;}
	public sam.cliente.swing.kernel.componentes.Label getLabel44() {return label44;}
	public sam.cliente.swing.kernel.componentes.Label getLabel45() {return label45;}
	public sam.cliente.swing.kernel.componentes.Label getLabel47() {return label47;}
	public sam.cliente.swing.kernel.componentes.Label getLabel48() {return label48;}
	public sam.cliente.swing.kernel.componentes.Label getLabel5() {return label5;}
	public sam.cliente.swing.kernel.componentes.Label getLabel52() {return label52;}
	public sam.dao.cas.Aa131DAO getAa131Dao() {return aa131Dao;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocCCTotalP() {return lblDocCCTotalP;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocCCTotalR() {return lblDocCCTotalR;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocCCusto() {return lblDocCCusto;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocNatTotalP() {return lblDocNatTotalP;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocNatTotalR() {return lblDocNatTotalR;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocNatureza() {return lblDocNatureza;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntCCTotalP() {return lblEntCCTotalP;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntCCTotalR() {return lblEntCCTotalR;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntCCusto() {return lblEntCCusto;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntNatTotalP() {return lblEntNatTotalP;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntNatTotalR() {return lblEntNatTotalR;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntNatureza() {return lblEntNatureza;}
	public sam.cliente.swing.kernel.componentes.Label getLabel53() {return label53;}
	public sam.cliente.swing.kernel.componentes.Label getLabel54() {return label54;}
	public sam.cliente.swing.kernel.componentes.Label getLabel55() {return label55;}
	public sam.cliente.swing.kernel.componentes.Label getLabel56() {return label56;}
	public sam.cliente.swing.kernel.componentes.Label getLabel57() {return label57;}
	public sam.cliente.swing.kernel.componentes.Label getLabel58() {return label58;}
	public sam.cliente.swing.kernel.componentes.Label getLabel59() {return label59;}
	public sam.cliente.swing.kernel.componentes.Label getLabel6() {return label6;}
	public sam.cliente.swing.kernel.componentes.Label getLabel61() {return label61;}
	public sam.cliente.swing.kernel.componentes.Label getLabel62() {return label62;}
	public sam.cliente.swing.kernel.componentes.Label getLabel63() {return label63;}
	public sam.cliente.swing.kernel.componentes.Label getLabel7() {return label7;}
	public sam.cliente.swing.kernel.componentes.Label getLabel8() {return label8;}
	public sam.cliente.swing.kernel.componentes.Label getLabel9() {return label9;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAa80cep() {return labelAa80cep;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio() {return labelAa80municipio;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio2() {return labelAa80municipio2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio3() {return labelAa80municipio3;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80ccondpagto() {return labelAb80ccondpagto;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80ccondpagto2() {return labelAb80ccondpagto2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80coper() {return labelAb80coper;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80coper2() {return labelAb80coper2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80cport() {return labelAb80cport;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80cport2() {return labelAb80cport2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80cramo2() {return labelAb80cramo2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80cramo3() {return labelAb80cramo3;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper10() {return labelDa02oper10;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper11() {return labelDa02oper11;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper12() {return labelDa02oper12;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper13() {return labelDa02oper13;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper2() {return labelDa02oper2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper3() {return labelDa02oper3;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper4() {return labelDa02oper4;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper5() {return labelDa02oper5;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper6() {return labelDa02oper6;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper7() {return labelDa02oper7;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper8() {return labelDa02oper8;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper9() {return labelDa02oper9;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port10() {return labelDa02port10;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port11() {return labelDa02port11;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port12() {return labelDa02port12;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port13() {return labelDa02port13;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port2() {return labelDa02port2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port3() {return labelDa02port3;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port4() {return labelDa02port4;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port5() {return labelDa02port5;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port6() {return labelDa02port6;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port7() {return labelDa02port7;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port8() {return labelDa02port8;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port9() {return labelDa02port9;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80bairro() {return lblAa80bairro;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80cei() {return lblAa80cei;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80cnae() {return lblAa80cnae;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80complem() {return lblAa80complem;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80ean() {return lblAa80ean;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80endereco() {return lblAa80endereco;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80ie() {return lblAa80ie;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80im() {return lblAa80im;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80rg() {return lblAa80rg;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80site() {return lblAa80site;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80site2() {return lblAa80site2;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80suframa() {return lblAa80suframa;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02CCEntF() {return lblAb02CCEntF;}
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa60uf() {return nvgAa60uf;}
	public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleAa60() {return controleAa60;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02NatEntI() {return lblAb02NatEntI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02NatF() {return lblAb02NatF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02NatI() {return lblAb02NatI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02RealizadoF() {return lblAb02RealizadoF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02RealizadoI() {return lblAb02RealizadoI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02RealizarF() {return lblAb02RealizarF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02RealizarI() {return lblAb02RealizarI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CCEntF() {return lblAb15CCEntF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CCEntI() {return lblAb15CCEntI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CCF() {return lblAb15CCF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CCI() {return lblAb15CCI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CtaF() {return lblAb15CtaF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CtaI() {return lblAb15CtaI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15NatEntF() {return lblAb15NatEntF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15NatEntI() {return lblAb15NatEntI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15NatF() {return lblAb15NatF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15NatI() {return lblAb15NatI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15RealizadoF() {return lblAb15RealizadoF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15RealizadoI() {return lblAb15RealizadoI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15RealizarF() {return lblAb15RealizarF;}
}
