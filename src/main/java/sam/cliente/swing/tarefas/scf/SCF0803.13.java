package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab80;

public class SCF0803 extends TelaProcesso {

  private TextFieldString   txtAa80endereco;
  private TextFieldString   txtAa80numero;
  private TextFieldString   txtAa80complem;
  private TextFieldString   txtAa80bairro;
  private TextFieldString   txtAa80site;
  private TextFieldString   txtAa80suframa;
  private TextFieldString   txtAa80im;
  private TextFieldString   txtAa80ie;
  private TextFieldString   txtAa80cei;
  private TextFieldString   txtAa80rg;
  private TextFieldString   txtAa80ean;
  private TextFieldString   txtAa80cnae;

  private RadioButton       rdoCNPJ;
  private RadioButton       rdoCPF;
  private RadioButton       rdoOutros;

  private TextFieldString   txtAa80ni;
  private TextFieldString   txtAa80email;

  //PNLCLIENTE
  private Panel             pnlCliente;
  private TextFieldData     txtAb80cpvda;
  private TextFieldData     txtAb80cuvda;
  private TextFieldString   txtAb80cabc;
  private TextFieldDecimal  txtAb80cmvda;
  private TextFieldData     txtAb80cdtvda;
  private TextFieldInteger  txtAb80cnfvda;

  private TextFieldDecimal  txtAb80clcvalor;
  private TextFieldData     txtAb80clcdata;
  private TextFieldData     txtAb80clcvcto;
  private TextFieldString   txtAb80clcobs;

  private TextFieldInteger  txtAb80cdescdias;
  private TextFieldDecimal  txtAb80cdesctxcond;
  private RadioButton       rdoAb80cdescDtBaseEmiss;

  //PNLFORNECEDOR
  private Panel             pnlFornecedor;
  private TextFieldData     txtAb80fpcpra;
  private TextFieldData     txtAb80fucpra;
  private TextFieldDecimal  txtAb80fmcpra;
  private TextFieldInteger  txtAb80fnfcpra;
  private TextFieldData     txtAb80fdtcpra;

  private TextFieldString   txtAb80fccbanco;
  private TextFieldString   txtAb80fccag;
  private TextFieldString   txtAb80fccdigag;
  private TextFieldString   txtAb80fcccta;
  private TextFieldString   txtAb80fccdigcta;

  private TextFieldDecimal  txtAb80fdesctxcond;
  private TextFieldInteger  txtAb80fdescdias;
  private RadioButton       rdoAb80fdescDtBaseEmiss;

  private TextFieldString   txtAb80fabc;

  //PAINELENTIDADE
  // Planilha de entidades
  private Spread            sprRealizarEntRec;
  private Spread            sprRealizarEntPag;

  //A Receber
  private TextFieldInteger  txtReceberMediaDias;
  private TextFieldDecimal  txtReceberValor;
  private TextFieldDecimal  txtReceberJuros;
  private TextFieldDecimal  txtReceberMulta;
  private TextFieldDecimal  txtReceberEncar;
  private TextFieldDecimal  txtReceberDesc;
  private TextFieldDecimal  txtReceberTotal;

  //A Pagar
  private TextFieldDecimal  txtPagarTotal;
  private TextFieldDecimal  txtPagarDesc;
  private TextFieldDecimal  txtPagarEncar;
  private TextFieldDecimal  txtPagarJuros;
  private TextFieldDecimal  txtPagarMulta;
  private TextFieldDecimal  txtPagarValor;
  private TextFieldInteger  txtPagarMediaDias;

  // Planilha de entidades
  private Spread            sprRealizadoEntRec;
  private Spread            sprRealizadoEntPag;

  //Recebido
  private TextFieldInteger  txtRecebidoMediaDias;
  private TextFieldDecimal  txtRecebidoValor;
  private TextFieldDecimal  txtRecebidoJuros;
  private TextFieldDecimal  txtRecebidoMulta;
  private TextFieldDecimal  txtRecebidoEncar;
  private TextFieldDecimal  txtRecebidoDesc;
  private TextFieldDecimal  txtRecebidoTotal;

  //Pago
  private TextFieldDecimal  txtPagoTotal;
  private TextFieldDecimal  txtPagoDesc;

  private Spread            sprEntTes;

  private TextFieldString   txtAa80fone;
  private TextFieldString   txtAa80ddd;

  
  private ControleDeNavegacao       controleAa60;
  private ControleDeNavegacao       controleAa80municipio;
  private ControleDeNavegacao       controleAa80pais;
  private ControleDeNavegacao       controleAa80regiao;
  private ControleDeNavegacao       controleAa80cep;
  private ControleDeNavegacao       controleAb80cport;
  private ControleDeNavegacao       controleAb80coper;
  private ControleDeNavegacao       controleAb80cpcd;
  private ControleDeNavegacao       controleAb80ccondpagto;
  private ControleDeNavegacao       controleAb80ctabPreco;
  private ControleDeNavegacao       controleAb80cramo;
  private ControleDeNavegacao       controleAb80crep0;
  private ControleDeNavegacao       controleAb80crep1;
  private ControleDeNavegacao       controleAb80crep2;
  private ControleDeNavegacao       controleAb80crep3;
  private ControleDeNavegacao       controleAb80crep4;
  private ControleDeNavegacao       controleAb80fport;
  private ControleDeNavegacao       controleAb80foper;
  private ControleDeNavegacao       controleAb80fpcd;
  private ControleDeNavegacao       controleAb80fcondpagto;
  private ControleDeNavegacao       controleAb80ftabPreco;
  private ControleDeNavegacao       controleAb80framo;


  private void exibirDadosEntidade(Ab80 ab) {
    if (ab != null) {
      Aa80 aa80 = ab.getAa80();
      
      controleAa80pais.setObjetoIdTextFieldNavegacao(aa80.getAa66() == null ? null : aa80.getAa66().getAa66id());
      controleAa80regiao.setObjetoIdTextFieldNavegacao(aa80.getAa64() == null ? null : aa80.getAa64().getAa64id());
      controleAa80cep.setObjetoIdTextFieldNavegacao(aa80.getAa62ByAa80cep() == null ? null : aa80.getAa62ByAa80cep().getAa62id());
      
      txtAa80endereco.setValor(aa80.getAa80endereco());
      txtAa80complem.setValor(aa80.getAa80complem());
      txtAa80numero.setValor(aa80.getAa80numero());
      txtAa80bairro.setValor(aa80.getAa80bairro());
      controleAa80municipio.setObjetoIdTextFieldNavegacao(aa80.getAa601() == null ? null : aa80.getAa601().getAa601id());
      controleAa60.setObjetoIdTextFieldNavegacao(aa80.getAa601() == null ? null : aa80.getAa601().getAa60().getAa60id());

      txtAa80site.setValor(aa80.getAa80site());
      txtAa80email.setValor(aa80.getAa80email());
      txtAa80rg.setValor(aa80.getAa80rg());
      // Tipo de inscrição: 0 = CNPJ, 1 = CPF, 2 = outros
      rdoCNPJ.setSelected(aa80.getAa80ti().equals(0));
      rdoCPF.setSelected(aa80.getAa80ti().equals(1));
      rdoOutros.setSelected(aa80.getAa80ti().equals(2));
      
      
      
      txtAa80ni.setValor(aa80.getAa80ni());
      txtAa80cei.setValor(aa80.getAa80cei());
      txtAa80ie.setValor(aa80.getAa80ie());
      txtAa80im.setValor(aa80.getAa80im());
      txtAa80suframa.setValor(aa80.getAa80suframa());
      txtAa80cnae.setValor(aa80.getAa80cnae());
      txtAa80ean.setValor(aa80.getAa80ean());
      txtAa80ddd.setValor(aa80.getAa80ddd());
      txtAa80fone.setValor(aa80.getAa80fone());
      if (ab.getAb80cli() == 1) {
        pnlCliente.setVisible(true);
        txtAb80cpvda.setValor(ab.getAb80cpvda());
        txtAb80cuvda.setValor(ab.getAb80cuvda());
        txtAb80cmvda.setValor(ab.getAb80cmvda());
        txtAb80cnfvda.setValor(ab.getAb80cnfvda());
        txtAb80cdtvda.setValor(ab.getAb80cdtvda());

        controleAb80cport.setObjetoIdTextFieldNavegacao(ab.getAb02ByAb80cport() == null ? null : ab.getAb02ByAb80cport().getAb02id());
        controleAb80coper.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80coper() == null ? null : ab.getAb19ByAb80coper().getAb19id());
        controleAb80cpcd.setObjetoIdTextFieldNavegacao(ab.getAb18ByAb80cpcd() == null ? null : ab.getAb18ByAb80cpcd().getAb18id());
        controleAb80ccondpagto.setObjetoIdTextFieldNavegacao(ab.getAb31ByAb80ccondpagto() == null ? null : ab.getAb31ByAb80ccondpagto().getAb31id());
        controleAb80ctabPreco.setObjetoIdTextFieldNavegacao(ab.getAb60ByAb80ctabpreco() == null ? null : ab.getAb60ByAb80ctabpreco().getAb60id());
        controleAb80cramo.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80cramo() == null ? null : ab.getAb19ByAb80cramo().getAb19id());

        txtAb80cabc.setValor(ab.getAb80cabc());
        txtAb80cdesctxcond.setValor(ab.getAb80cdesctxcond());
        txtAb80cdescdias.setValor(ab.getAb80cdescdias());
        rdoAb80cdescDtBaseEmiss.setSelected(ab.getAb80cdescdtbase().equals(1));

        txtAb80clcvalor.setValor(ab.getAb80clcvalor());
        txtAb80clcdata.setValor(ab.getAb80clcdata());
        txtAb80clcvcto.setValor(ab.getAb80clcvcto());
        txtAb80clcobs.setValor(ab.getAb80clcobs());

        controleAb80crep0.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep0() == null ? null : ab.getAb80ByAb80crep0().getAb80id());
        controleAb80crep1.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep1() == null ? null : ab.getAb80ByAb80crep1().getAb80id());
        controleAb80crep2.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep2() == null ? null : ab.getAb80ByAb80crep2().getAb80id());
        controleAb80crep3.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep3() == null ? null : ab.getAb80ByAb80crep3().getAb80id());
        controleAb80crep4.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep4() == null ? null : ab.getAb80ByAb80crep4().getAb80id());
      } else {
        txtAb80cpvda.setValor(null);
        txtAb80cuvda.setValor(null);
        txtAb80cmvda.setValor(null);
        txtAb80cnfvda.setValor(null);
        txtAb80cdtvda.setValor(null);

        controleAb80cport.setObjetoIdTextFieldNavegacao(null);
        controleAb80coper.setObjetoIdTextFieldNavegacao(null);
        controleAb80cpcd.setObjetoIdTextFieldNavegacao(null);
        controleAb80ccondpagto.setObjetoIdTextFieldNavegacao(null);
        controleAb80ctabPreco.setObjetoIdTextFieldNavegacao(null);
        controleAb80cramo.setObjetoIdTextFieldNavegacao(null);

        txtAb80cabc.setValor(null);
        txtAb80cdesctxcond.setValor(null);
        txtAb80cdescdias.setValor(null);

        txtAb80clcvalor.setValor(null);
        txtAb80clcdata.setValor(null);
        txtAb80clcvcto.setValor(null);
        txtAb80clcobs.setValor(null);

        controleAb80crep0.setObjetoIdTextFieldNavegacao(null);
        controleAb80crep1.setObjetoIdTextFieldNavegacao(null);
        controleAb80crep2.setObjetoIdTextFieldNavegacao(null);
        controleAb80crep3.setObjetoIdTextFieldNavegacao(null);
        controleAb80crep4.setObjetoIdTextFieldNavegacao(null);

        pnlCliente.setVisible(false);

      }
      if (ab.getAb80for() == 1) {
        pnlFornecedor.setVisible(true);
        txtAb80fpcpra.setValor(ab.getAb80fpcpra());
        txtAb80fucpra.setValor(ab.getAb80fucpra());
        txtAb80fmcpra.setValor(ab.getAb80fmcpra());
        txtAb80fnfcpra.setValor(ab.getAb80fnfcpra());
        txtAb80fdtcpra.setValor(ab.getAb80fdtcpra());

        controleAb80fport.setObjetoIdTextFieldNavegacao(ab.getAb02ByAb80fport() == null ? null : ab.getAb02ByAb80fport().getAb02id());
        controleAb80foper.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80foper() == null ? null : ab.getAb19ByAb80foper().getAb19id());
        controleAb80fpcd.setObjetoIdTextFieldNavegacao(ab.getAb18ByAb80fpcd() == null ? null : ab.getAb18ByAb80fpcd().getAb18id());
        controleAb80fcondpagto.setObjetoIdTextFieldNavegacao(ab.getAb31ByAb80fcondpagto() == null ? null : ab.getAb31ByAb80fcondpagto().getAb31id());
        controleAb80ftabPreco.setObjetoIdTextFieldNavegacao(ab.getAb60ByAb80ftabpreco() == null ? null : ab.getAb60ByAb80ftabpreco().getAb60id());
        controleAb80framo.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80framo() == null ? null : ab.getAb19ByAb80framo().getAb19id());

        txtAb80fabc.setValor(ab.getAb80fabc());
        txtAb80fdesctxcond.setValor(ab.getAb80fdesctxcond());
        txtAb80fdescdias.setValor(ab.getAb80fdescdias());
        rdoAb80fdescDtBaseEmiss.setSelectDefault(ab.getAb80fdescdtbase().equals(1));

        txtAb80fccbanco.setValor(ab.getAb80fccbanco());
        txtAb80fccag.setValor(ab.getAb80fccag());
        txtAb80fccdigag.setValor(ab.getAb80fccdigag());
        txtAb80fcccta.setValor(ab.getAb80fcccta());
        txtAb80fccdigcta.setValor(ab.getAb80fccdigcta());

      } else {
        txtAb80fpcpra.setValor(null);
        txtAb80fucpra.setValor(null);
        txtAb80fmcpra.setValor(null);
        txtAb80fnfcpra.setValor(null);
        txtAb80fdtcpra.setValor(null);

        txtAb80fabc.setValor(null);
        txtAb80fdesctxcond.setValor(null);
        txtAb80fdescdias.setValor(null);

        txtAb80fccbanco.setValor(null);
        txtAb80fccag.setValor(null);
        txtAb80fccdigag.setValor(null);
        txtAb80fcccta.setValor(null);
        txtAb80fccdigcta.setValor(null);

        controleAb80fport.setObjetoIdTextFieldNavegacao(null);
        controleAb80foper.setObjetoIdTextFieldNavegacao(null);
        controleAb80fpcd.setObjetoIdTextFieldNavegacao(null);
        controleAb80fcondpagto.setObjetoIdTextFieldNavegacao(null);
        controleAb80ftabPreco.setObjetoIdTextFieldNavegacao(null);
        controleAb80framo.setObjetoIdTextFieldNavegacao(null);

        pnlFornecedor.setVisible(false);
      }
    }
    else {
      controleAa80pais.setObjetoIdTextFieldNavegacao(null);
      controleAa80regiao.setObjetoIdTextFieldNavegacao(null);
      controleAa80cep.setObjetoIdTextFieldNavegacao(null);
      txtAa80endereco.setValor(null);
      txtAa80complem.setValor(null);
      txtAa80numero.setValor(null);
      txtAa80bairro.setValor(null);
      
      controleAa80municipio.setObjetoIdTextFieldNavegacao(null);
      controleAa60.setObjetoIdTextFieldNavegacao(null);
      txtAa80site.setValor(null);
      txtAa80email.setValor(null);

      txtAa80rg.setValor(null);
      txtAa80cei.setValor(null);
      txtAa80ie.setValor(null);
      txtAa80im.setValor(null);
      txtAa80suframa.setValor(null);
      txtAa80cnae.setValor(null);

      txtAa80ean.setValor(null);
      txtAa80ddd.setValor(null);
      txtAa80fone.setValor(null);

      txtAb80cpvda.setValor(null);
      txtAb80cuvda.setValor(null);
      txtAb80cmvda.setValor(null);
      txtAb80cnfvda.setValor(null);
      txtAb80cdtvda.setValor(null);

      controleAb80cport.setObjetoIdTextFieldNavegacao(null);
      controleAb80coper.setObjetoIdTextFieldNavegacao(null);
      controleAb80cpcd.setObjetoIdTextFieldNavegacao(null);
      controleAb80ccondpagto.setObjetoIdTextFieldNavegacao(null);
      controleAb80ctabPreco.setObjetoIdTextFieldNavegacao(null);
      controleAb80cramo.setObjetoIdTextFieldNavegacao(null);

      txtAb80cabc.setValor(null);
      txtAb80cdesctxcond.setValor(null);
      txtAb80cdescdias.setValor(null);

      txtAb80clcvalor.setValor(null);
      txtAb80clcdata.setValor(null);
      txtAb80clcvcto.setValor(null);
      txtAb80clcobs.setValor(null);

      txtAb80fpcpra.setValor(null);
      txtAb80fucpra.setValor(null);
      txtAb80fmcpra.setValor(null);
      txtAb80fnfcpra.setValor(null);
      txtAb80fdtcpra.setValor(null);

      txtAb80fabc.setValor(null);
      txtAb80fdesctxcond.setValor(null);
      txtAb80fdescdias.setValor(null);

      txtAb80fccbanco.setValor(null);
      txtAb80fccag.setValor(null);
      txtAb80fccdigag.setValor(null);
      txtAb80fcccta.setValor(null);
      txtAb80fccdigcta.setValor(null);

      controleAb80fport.setObjetoIdTextFieldNavegacao(null);
      controleAb80foper.setObjetoIdTextFieldNavegacao(null);
      controleAb80fpcd.setObjetoIdTextFieldNavegacao(null);
      controleAb80fcondpagto.setObjetoIdTextFieldNavegacao(null);
      controleAb80ftabPreco.setObjetoIdTextFieldNavegacao(null);
      controleAb80framo.setObjetoIdTextFieldNavegacao(null);

    }
  }

  private void limparDadosEntidade() {
    //Apagar dados das Planilhas
    sprRealizarEntPag.apagarSpread();
    sprRealizarEntRec.apagarSpread();
    sprRealizadoEntRec.apagarSpread();
    sprRealizadoEntPag.apagarSpread();
    sprEntTes.apagarSpread();
    sprNatEnt.apagarSpread();
    sprCCEnt.apagarSpread();

    //Apagar Totalizadores de Dados
    //Realizar A Receber
    txtReceberValor.setValor(new Decimal(0));
    txtReceberMulta.setValor(new Decimal(0));
    txtReceberJuros.setValor(new Decimal(0));
    txtReceberEncar.setValor(new Decimal(0));
    txtReceberDesc.setValor(new Decimal(0));
    txtReceberMediaDias.setValor(0);
    txtReceberTotal.setValor(new Decimal(0));

    //Realizado A Receber
    txtRecebidoValor.setValor(new Decimal(0));
    txtRecebidoMulta.setValor(new Decimal(0));
    txtRecebidoJuros.setValor(new Decimal(0));
    txtRecebidoEncar.setValor(new Decimal(0));
    txtRecebidoDesc.setValor(new Decimal(0));
    txtRecebidoMediaDias.setValor(0);
    txtRecebidoTotal.setValor(new Decimal(0));

    //Realizar A Pagar
    txtPagarValor.setValor(new Decimal(0));
    txtPagarMulta.setValor(new Decimal(0));
    txtPagarJuros.setValor(new Decimal(0));
    txtPagarEncar.setValor(new Decimal(0));
    txtPagarDesc.setValor(new Decimal(0));
    txtPagarTotal.setValor(new Decimal(0));
    txtPagarMediaDias.setValor(0);

    //Realizado A Pagar
    txtPagoValor.setValor(new Decimal(0));
    txtPagoMulta.setValor(new Decimal(0));
    txtPagoJuros.setValor(new Decimal(0));
    txtPagoEncar.setValor(new Decimal(0));
    txtPagoDesc.setValor(new Decimal(0));
    txtPagoTotal.setValor(new Decimal(0));
    txtPagoMediaDias.setValor(0);

    //Entidades x Tesouraria
    txtTesEntAReceber.setValor(new Decimal(0));
    txtTesEntAPagar.setValor(new Decimal(0));
    txtTesEntDiasRec.setValor(0);
    txtTesEntDiasPag.setValor(0);

    //Natureza Financeira
    txtNatEntPagar.setValor(new Decimal(0));
    txtNatEntReceber.setValor(new Decimal(0));

    //Centro de Custo
    txtCCEntPagar.setValor(new Decimal(0));
    txtCCEntReceber.setValor(new Decimal(0));
  }

  private void chkNatConsPgtoActionPerformed(ActionEvent evt) {
    if (chkNatConsPgto.isSelected()) {
      lblDocNatureza.setText("Documentos: Recebidos e Pagos");
      lblDocNatTotalR.setText("Recebido");
      lblDocNatTotalP.setText("Pago");
    } else {
      lblDocNatureza.setText("Documentos: A receber e A pagar");
      lblDocNatTotalR.setText("A Receber");
      lblDocNatTotalP.setText("A Pagar");
    }
  }

  private void chkCCConsPgtoActionPerformed(ActionEvent evt) {
    if (chkCCConsPgto.isSelected()) {
      lblDocCCusto.setText("Documentos: Recebidos e Pagos");
      lblDocCCTotalR.setText("Recebido");
      lblDocCCTotalP.setText("Pago");
    } else {
      lblDocCCusto.setText("Documentos: A receber e A pagar");
      lblDocCCTotalR.setText("A Receber");
      lblDocCCTotalP.setText("A Pagar");
    }
  }
}
